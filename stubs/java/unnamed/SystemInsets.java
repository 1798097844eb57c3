// Stand-in for Compose foundation's WindowInsetsHolder.current under the name UiComponents calls it by; hands on to InsetsHolders.
package unnamed;

public final class SystemInsets {
    private SystemInsets() {
    }

    public static InsetsHolders current(Composer composer) {
        return InsetsHolders.current(composer);
    }
}
