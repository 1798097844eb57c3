// Stand-in for the compiler's outlined data-class helper: one hashCode step over a long field.
package unnamed;

public final class LongHashing {
    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
