// Stand-in for the Compose runtime's Updater (Updater.set, Updater.init...) under the name UiComponents and ConversationScreens uses: writes node properties.
package unnamed;

/** Hands each value to the node setter for the node being emitted (see Composer.applyToNode). */
public final class Updater {
    public static final Updater DEFAULT = new Updater();

    public static void set(Object composer, Object setter, Object value) {
        ((Composer) composer).applyToNode(setter, value);
    }

    public static void setKeyHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void apply(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    private Updater() {
    }
}
