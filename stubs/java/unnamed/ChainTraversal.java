// Stand-in for Compose UI's modifier-chain walk helper: the next node queued in the vector, or null.
package unnamed;

public final class ChainTraversal {
    public static ChainNode popNext(GrowableArray pending) {
        if (pending == null || pending.size == 0) {
            return null;
        }
        return (ChainNode) pending.removeAt(pending.size - 1);
    }
}
