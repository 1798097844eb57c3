// Stand-in for Compose UI's LayoutNode as far as its modifier node chain is read (LayoutNode.nodes).
package unnamed;

public final class LayoutNodeChain {
    public NodeChain nodes;
}
