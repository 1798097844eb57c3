// Stand-in for Compose foundation's ClickableElement: the click modifier, which hands its handler to the node for the finder.
package unnamed;

public final class ClickHandlerElement implements ComposeModifier, SemanticsSource, z22 {
    public final Object onClick;

    public ClickHandlerElement(Object onClick) {
        this.onClick = onClick;
    }

    @Override
    public void applySemantics(UiNode node) {
        node.onClick = this.onClick;
    }
}
