/*
 * Holds two separate shared ModeSingleton instances, created once when the class loads.
 */
package unnamed;

public final class ModeSingleton extends BaseMode {
    public static final ModeSingleton primary;
    public static final ModeSingleton secondary;

    static {
        primary = new ModeSingleton();
        secondary = new ModeSingleton();
    }
}
