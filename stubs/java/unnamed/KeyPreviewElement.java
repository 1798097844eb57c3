// Stand-in for Compose UI's key input modifier element (onPreviewKeyEvent).
package unnamed;

public final class KeyPreviewElement implements ComposeModifier {
    public final Lambda1 onKeyEvent;

    public KeyPreviewElement(Lambda1 onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }
}
