// Stand-in for Compose UI's NodeCoordinator: its tail Modifier.Node and the mapping of a local position to the root. Nothing is laid out here, so every coordinator sits at the root's origin.
package unnamed;

public class LayoutCoordinator {
    public ChainNode tail;

    public long localToRoot(long relativeToLocal) {
        return relativeToLocal;
    }
}
