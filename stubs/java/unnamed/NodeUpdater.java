// Stand-in for the Compose runtime's Updater (Updater.set, Updater.init...) under the name ComposeLambda2 and ComposableContentLambda uses: writes node properties.
package unnamed;

/** Hands each value to the node setter for the node being emitted (see Composer.applyToNode). */
public final class NodeUpdater {
    public static void set(Object composer, Object setter, Object value) {
        ((Composer) composer).applyToNode(setter, value);
    }

    public static void setCompositeKeyHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void setKeyHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void update(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    public static void applyUpdate(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    private NodeUpdater() {
    }
}
