// Stand-in for Compose UI's NodeChain (outerCoordinator).
package unnamed;

public final class NodeChain {
    public LayoutCoordinator outerCoordinator;
}
