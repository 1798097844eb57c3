// Stand-in for the Compose runtime's Updater (set, setCompositeKeyHash, init) under its obfuscated name nd4.
package unnamed;

/** Hands each value to the node setter for the node being emitted (see Composer.applyToNode). */
public final class nd4 {
    /** Updater.set */
    public static void d(ca0 composer, sd setter, Object value) {
        composer.applyToNode(setter, value);
    }

    /** The composite key hash of the node. */
    public static void a(ca0 composer, Integer keyHash, sd setter) {
        composer.applyToNode(setter, keyHash);
    }

    /** The node's update block. */
    public static void b(ca0 composer, f4 operation) {
        composer.applyToNode(operation, null);
    }

    private nd4() {
    }
}
