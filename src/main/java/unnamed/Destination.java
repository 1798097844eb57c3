/*
 * A place of the signed-in shell that the menus list: its navigation route and the string resource
 * of its title. HomeScreenContent takes the current one under this name; ScreenRoute is the list.
 */
package unnamed;

public abstract class Destination {
    public final String route;
    public final int titleRes;

    public Destination(String route, int titleRes) {
        this.route = route;
        this.titleRes = titleRes;
    }
}
