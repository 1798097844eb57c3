// Stand-in for Kotlin's UNINITIALIZED_VALUE marker of lazy values (SynchronizedLazy) and like marker objects, made by kind.
package unnamed;

public final class Sentinel {
    public static final Sentinel UNINITIALIZED = new Sentinel((byte) 0);

    public final byte kind;

    public Sentinel(byte kind) {
        this.kind = kind;
    }
}
