// Stand-in for Compose's TextLayoutInput (renamed): a is the laid-out text.
package unnamed;

public final class mj3 {
    public ze a;
}
