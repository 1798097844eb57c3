// Stand-in for Compose UI's HitTestSource (renamed): how a hit test walks a layout node's children.
package unnamed;

public interface HitTestDispatcher {
    int nodeKind();

    boolean shouldHitTestChildren(LayoutTreeNode layoutNode);

    void hitTestChild(LayoutTreeNode layoutNode, long position, HitResult hitResult, int type, boolean isInLayer);

    boolean interceptsOutOfBoundsEvents(ChainNode node);
}
