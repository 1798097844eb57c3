// Stand-in for Compose foundation's PressInteraction.Cancel (renamed): a press that was given up.
package unnamed;

public final class CancelEvent {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
