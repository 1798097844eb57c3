/*
 * Holds a shared ThemeHolder instance and exposes ThemeDefaults.d under the name defaultTheme.
 */
package unnamed;

public final class ThemeHolder {
    public static final ThemeHolder instance = new ThemeHolder();

    public static final ThemeDefaults defaultTheme = ThemeDefaults.d;
}
