// Stand-in for compiler-outlined helpers (renamed): string templates, and Compose's Updater.set of the composite key hash followed by the node's reuse update.
package unnamed;

public final class Outlines {
    /** The string template "$prefix$text". */
    public static String concat(String prefix, String text) {
        return prefix + text;
    }

    /** The string template "$prefix$value". */
    public static String combine(long value, String prefix) {
        return prefix + value;
    }

    public static void setKeyHashAndUpdate(int keyHash, Composer composer, NodeSetter setKeyHash, Composer composer2, NodeUpdate onReuse) {
        NodeUpdater.setKeyHash(composer, Integer.valueOf(keyHash), setKeyHash);
        NodeUpdater.update(composer2, onReuse);
    }

    private Outlines() {
    }
}
