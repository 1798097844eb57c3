// Stand-in for Compose material-icons' icons (Filled.Chat, Group, Groups) under the name ScreenContentLambda reads them by.
package unnamed;

public final class IconColors {
    public static final VectorImage chatTint = new VectorImage("Filled.Chat");
    public static final VectorImage groupTint = new VectorImage("Filled.Group");
    public static final VectorImage communityTint = new VectorImage("Filled.Groups");

    private IconColors() {
    }
}
