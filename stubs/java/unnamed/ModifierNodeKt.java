// Stand-in for Compose foundation's Spacer with a fixed height (Spacer(Modifier.height(n.dp))), Modifier.background and requireLayoutNode under the name SignupFormContent and UiHelpers call them by.
package unnamed;

public final class ModifierNodeKt {
    private ModifierNodeKt() {
    }

    /** An empty node; nothing is measured, so the height is not kept. */
    public static void Spacer(int height, Composer composer, int changed) {
        composer.startNode();
        composer.useNode();
        composer.endNode(true);
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(new DecorationElement("background", color, shape));
    }

    /** The layout node a modifier node is attached to. */
    public static UiNode requireLayoutNode(ModifierScope node) {
        UiNode layoutNode = ((ModifierNode) node).layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
