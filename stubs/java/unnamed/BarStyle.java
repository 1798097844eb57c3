// Stand-in for AndroidX SystemBarStyle: the scrim colours a system bar gets over light and dark content; by default transparent, following the system's dark mode.
package unnamed;

public final class BarStyle {
    public final int lightScrim = 0;
    public final int darkScrim = 0;

    public final int getScrim(boolean isDark) {
        return isDark ? this.darkScrim : this.lightScrim;
    }
}
