// Stand-in for Compose foundation's ScrollableElement: the scrollable modifier with its state and orientation.
package unnamed;

/**
 * Unlike Compose's ScrollableElement, which compares equal by its fields and makes a node, this
 * stub keeps identity equality.
 */
public final class ScrollableNodeElement implements ComposeModifier {
    public final Object overscroll;
    public final Object flingBehavior;
    public final Object interactionSource;
    public final ScrollOrientation orientation;
    public final ScrollStateRef state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableNodeElement(Object overscroll, Object flingBehavior, Object interactionSource, ScrollOrientation orientation, ScrollStateRef state, boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
