// Stand-in for Compose UI's key input modifier element (onPreviewKeyEvent for key-up events).
package unnamed;

public final class KeyPreviewUpElement implements ComposeModifier {
    public final Lambda1 onKeyEvent;

    public KeyPreviewUpElement(Lambda1 onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }
}
