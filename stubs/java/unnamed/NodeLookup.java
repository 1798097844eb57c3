// Stand-in for Compose UI's DelegatableNodeKt (requireLayoutNode). Nothing here attaches modifier nodes to a layout, so the lookup fails as Compose does for a detached node.
package unnamed;

public final class NodeLookup {
    public static LayoutNodeChain requireLayoutNode(HitTestNode node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
