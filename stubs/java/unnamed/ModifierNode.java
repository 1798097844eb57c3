// Stand-in for Compose UI's Modifier.Node: the long-lived node of a modifier element, attached to a layout node while in the tree.
package unnamed;

/**
 * The stand-in runtime keeps modifier elements on the nodes and makes no modifier nodes of them,
 * so a node is attached only when a layout node is given to it.
 */
public abstract class ModifierNode {
    public ModifierNode node = this;
    public boolean isAttached;
    /** The layout node this node is attached to, or null. */
    public UiNode layoutNode;
}
