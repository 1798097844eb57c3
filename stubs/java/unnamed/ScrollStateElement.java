// Stand-in for Compose foundation's ScrollingLayoutElement: lays content out at the scroll state's position.
package unnamed;

public final class ScrollStateElement implements ComposeModifier {
    public final ScrollStateRef state;

    public ScrollStateElement(ScrollStateRef state) {
        this.state = state;
    }
}
