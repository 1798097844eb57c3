/*
 * Loading this class runs NativeLoader.load from its static initializer.
 */
package unnamed;

public final class LibraryLoader implements k32 {
    static {
        NativeLoader.load();
    }
}
