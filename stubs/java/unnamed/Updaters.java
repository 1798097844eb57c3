// Stand-in for the Compose runtime's Updater (Updater.set, Updater.init...) under the name AppUiUtils uses: writes node properties.
package unnamed;

/** Hands each value to the node setter for the node being emitted (see Composer.applyToNode). */
public final class Updaters {
    public static void set(Object composer, Object setter, Object value) {
        ((Composer) composer).applyToNode(setter, value);
    }

    public static void setKeyHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void init(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    private Updaters() {
    }
}
