// Stand-in for Compose UI's NodeCoordinator: the coordinates of one layout node's modifier chain part.
package unnamed;

public abstract class NodeCoordinator implements LayoutCoords {
    /** The coordinator that wraps this one, or null for the outermost. */
    public NodeCoordinator wrappedBy;
    public LayoutNodeRef layoutNode;
}
