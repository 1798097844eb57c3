// Stand-in for Compose foundation's ClickableElement (Modifier.clickable): makes its node the click target for onClick.
package unnamed;

/** Sets the node's onClick (see ComposeFinder) when it is enabled. */
public final class ClickModifier implements Modifier, SemanticsSource {
    public final Object onClick;
    public final boolean enabled;
    public final Object interactionSource;

    public ClickModifier(Object onClick, boolean enabled, Object interactionSource) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
    }

    @Override
    public void applySemantics(UiNode node) {
        if (this.enabled) {
            node.onClick = this.onClick;
        }
    }

    @Override
    public String toString() {
        return "clickable(enabled=" + this.enabled + ")";
    }
}
