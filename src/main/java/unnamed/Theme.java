package unnamed;

/**
 * The app's text styles, and the font family codes are shown in (Compose's monospace family,
 * named by its generic family name).
 */
public final class Theme {
    public static final Typography typography = new Typography();
    public static final String fontFamily = "monospace";

    private Theme() {
    }
}
