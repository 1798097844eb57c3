/*
 * A place of the signed-in shell that the menus list: its navigation route and the string resource
 * of its title. HomeScreenContent takes the current one under this name; ScreenRoute is the list.
 * A tour step (TourStep) is one too, with the profile tab it opens (section, a SettingsTab name)
 * and the key of the element it points at.
 */
package unnamed;

public abstract class Destination {
    public final String route;
    public final int titleRes;
    public final String section;
    public final String key;

    public Destination(String route, int titleRes) {
        this(route, titleRes, null, null);
    }

    public Destination(String route, int titleRes, String section, String key) {
        this.route = route;
        this.titleRes = titleRes;
        this.section = section;
        this.key = key;
    }
}
