// Stand-in for the Compose runtime's Updater (Updater.set, Updater.init) under the name GroupNameEditor uses: writes node properties; and a scroll delta's near-zero check (TaggedLambda).
package unnamed;

/** Hands each value to the node setter for the node being emitted (see NodeSetHelper). */
public final class FloatUtils {
    public static void set(Object composer, Object setter, Object value) {
        NodeSetHelper.set(composer, setter, value);
    }

    public static void setInt(Object composer, Object keyHash, Object setter) {
        NodeSetHelper.setInt(composer, keyHash, setter);
    }

    public static void apply(Object composer, Object operation) {
        NodeSetHelper.apply(composer, operation);
    }

    private FloatUtils() {
    }

    /** Whether a scroll delta is too small to matter (TaggedLambda's default kind). */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
