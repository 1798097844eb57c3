// Stand-in for Compose UI's FontFamily under the name BridgeScreensKt gives it: the theme's font, kept on a text style; nothing is drawn.
package unnamed;

public final class AppFont {
    public final String name;

    public AppFont(String name) {
        this.name = name;
    }
}
