// Stand-in for the compiler's outlined data-class helper: one hashCode step over an int field.
package unnamed;

public final class IntHashing {
    /** (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
