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

    /** Writes hash on the node when the node is new or the remembered hash differs. */
    public static void setCompositeHash(Object composer, int hash, Object setter) {
        Composer c = (Composer) composer;
        Integer value = Integer.valueOf(hash);
        if (c.inserting || !value.equals(c.rememberedValue())) {
            c.updateRememberedValue(value);
            c.applyToNode(setter, value);
        }
    }

    public static void applyReuse(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    private NodeUpdater() {
    }
}
