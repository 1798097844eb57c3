// Stand-in for outlined compiler helpers: a data-class hash step over a nullable string and a toString append run.
package unnamed;

public final class Hashing {
    /** (hash + hashCode of value, 0 for null) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void appendPair(StringBuilder sb, String label, String value, String label2, String value2) {
        sb.append(label);
        sb.append(value);
        sb.append(label2);
        sb.append(value2);
    }
}
