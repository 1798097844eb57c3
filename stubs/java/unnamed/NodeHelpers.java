// Stand-in for Compose UI's node setter steps (Updater.set of the composite key hash, then reconcile) under the name ComposeUtils.kt calls them by.
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setHashAndReuse(int hash, Composer composer, Object setHash, Composer reuseComposer, Object reuse) {
        NodeUpdater.setCompositeHash(composer, hash, setHash);
        NodeUpdater.applyReuse(reuseComposer, reuse);
    }
}
