// Stand-in for the Kotlin standard library's UNINITIALIZED_VALUE and like marker objects, made by kind.
package unnamed;

public final class Sentinel {
    public final byte kind;

    public Sentinel(byte kind) {
        this.kind = kind;
    }
}
