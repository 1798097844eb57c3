// Stand-in for Compose foundation's PressInteraction.Press (renamed): a press at a packed position.
package unnamed;

public final class PressEvent {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
