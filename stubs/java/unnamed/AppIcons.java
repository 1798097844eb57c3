// Stand-in for Compose material-icons' Icons.Filled / Icons.AutoMirrored icons under the name ComposeUtils.kt and UiHelpers read them from (named, not drawn).
package unnamed;

/**
 * Each icon is built from its name alone and the icons are split across two types, whereas
 * Compose's icons are all ImageVectors carrying path data.
 */
public final class AppIcons {
    public static final VectorImage notifications = new VectorImage("Filled.Notifications");
    public static final VectorImage person = new VectorImage("Filled.Person");
    public static final VectorImage arrowBack = new VectorImage("AutoMirrored.Filled.ArrowBack");
    public static final VectorImage back = arrowBack;
    public static final VectorImage shield = new VectorImage("Filled.Shield");
    public static final IconVector chat = new IconVector("Filled.Chat");
    public static final IconVector group = new IconVector("Filled.Group");
    public static final IconVector community = new IconVector("Filled.Groups");
    public static final IconVector profile = new IconVector("Filled.Person");
    public static final IconVector settings = new IconVector("Filled.Settings");
    public static final IconVector copyIcon = new IconVector("Filled.ContentCopy");

    private AppIcons() {
    }
}
