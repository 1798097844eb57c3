// Stand-in for a no-argument callback (renamed) that ValueMapper kind 26 calls.
package unnamed;

public interface Callback {
    void call();
}
