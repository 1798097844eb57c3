// Stand-in for Compose UI's Modifier.Node: one node of a modifier chain with its kind bits, its place in the chain, its coordinator and the layout node it is attached to.
package unnamed;

/** The stand-in runtime attaches no modifier nodes, so a node stays detached unless a caller sets it. */
public abstract class ModifierNode {
    /** The node itself, or the node it is a delegate of. */
    public ModifierNode node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public boolean isAttached;
    public NodeCoordinator coordinator;
    /** The layout node this node is attached to, or null. */
    public UiNode layoutNode;
}
