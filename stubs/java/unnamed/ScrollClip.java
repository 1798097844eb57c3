// Stand-in for Compose foundation's scrollable container clip shape under the name ComposeUtils.kt reads it from.
package unnamed;

public final class ScrollClip {
    public static final LayerShape clipShape = new LayerShape(0.0f);

    private ScrollClip() {
    }
}
