// Stand-in for Compose UI's LayoutNode (renamed) as hit testing uses it; nothing is laid out here.
package unnamed;

public interface LayoutTreeNode {
    void hitTest(long position, HitResult hitResult, int type, boolean isInLayer);
}
