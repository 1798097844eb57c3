// Stand-in for an outlined compiler helper: a data-class hash step over a string field.
package unnamed;

public final class Strings {
    /** (hash + value.hashCode()) * multiplier. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
