// Stand-in for outlined compiler helpers: data-class hash steps over long and boolean fields, a text-number-text join, and a prefix-value string template.
package unnamed;

public final class ClassRegistry {
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder sb, String value, String label, String value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The string template prefix + value. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
