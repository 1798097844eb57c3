// Stand-in for Compose UI's FocusTargetNode: a modifier node that can take focus.
package unnamed;

public class FocusTargetHolder extends ModifierNode {
    public FocusTargetState state = FocusTargetState.Inactive;

    public FocusTargetState focusState() {
        return this.state;
    }

    /** The bounds of this node's coordinator within coordinates. */
    public FloatRect focusRect(LayoutCoords coordinates) {
        return coordinates.localBoundingBoxOf(this.coordinator, false);
    }
}
