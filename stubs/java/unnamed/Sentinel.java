// Stand-in for Kotlin's UNINITIALIZED_VALUE marker of lazy values (SynchronizedLazy).
package unnamed;

public final class Sentinel {
    public static final Sentinel UNINITIALIZED = new Sentinel();

    private Sentinel() {
    }
}
