// Stand-in for Compose UI's key input modifier element (onPreviewKeyEvent for key-down events).
package unnamed;

public final class KeyPreviewDownElement implements ComposeModifier {
    public final Lambda1 onKeyEvent;

    public KeyPreviewDownElement(Lambda1 onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }
}
