// Stand-in for Compose foundation's ClickableElement (and CombinedClickableElement): the click modifier, which hands its handlers to the node for the finder.
package unnamed;

public final class ClickHandlerElement implements ComposeModifier, SemanticsSource, z22 {
    public final Object onClick;
    public final Object onLongClick;

    public ClickHandlerElement(Object onClick) {
        this(onClick, null);
    }

    public ClickHandlerElement(Object onClick, Object onLongClick) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public void applySemantics(UiNode node) {
        node.onClick = this.onClick;
        if (this.onLongClick != null) {
            node.onLongClick = this.onLongClick;
        }
    }
}
