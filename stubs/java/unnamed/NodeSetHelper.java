// Stand-in for the Compose runtime's Updater (Updater.set, Updater.init...) under the name most screens uses: writes node properties.
package unnamed;

/** Hands each value to the node setter for the node being emitted (see Composer.applyToNode). */
public final class NodeSetHelper {
    /**
     * This writes value on every call, while Compose's Updater.set writes only while inserting or
     * when value differs from the remembered one, which it then remembers.
     */
    public static void set(Object composer, Object setter, Object value) {
        ((Composer) composer).applyToNode(setter, value);
    }

    public static void setObject(Object composer, Object setter, Object value) {
        ((Composer) composer).applyToNode(setter, value);
    }

    public static void update(Object composer, Object setter, Object value) {
        ((Composer) composer).applyToNode(setter, value);
    }

    public static void setInt(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void updateKeyHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void setHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void updateHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void setKeyHash(Object composer, Object keyHash, Object setter) {
        ((Composer) composer).applyToNode(setter, keyHash);
    }

    public static void setUnit(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    public static void setBlock(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    public static void updateNode(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    /** setHash then run, outlined into one call (DispatchLambda). */
    public static void setHashAndRun(int keyHash, Object composer, Object setter, Object composer2, Object operation) {
        setHash(composer, keyHash, setter);
        run(composer2, operation);
    }

    public static void run(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    /**
     * This runs operation on every call, while Compose's Updater.init runs its block only while
     * the node is being inserted.
     */
    public static void init(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    public static void apply(Object composer, Object operation) {
        ((Composer) composer).applyToNode(operation, null);
    }

    private NodeSetHelper() {
    }
}
