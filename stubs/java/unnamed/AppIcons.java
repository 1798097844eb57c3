// Stand-in for Compose material-icons' Icons.Filled / Icons.AutoMirrored icons under the name ComposeUtils.kt reads them from.
package unnamed;

public final class AppIcons {
    public static final VectorImage notifications = new VectorImage("Filled.Notifications");
    public static final VectorImage person = new VectorImage("Filled.Person");
    public static final VectorImage arrowBack = new VectorImage("AutoMirrored.Filled.ArrowBack");
    public static final VectorImage shield = new VectorImage("Filled.Shield");

    private AppIcons() {
    }
}
