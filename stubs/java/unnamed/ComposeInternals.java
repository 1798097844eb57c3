// Stand-in for Compose's outlined helpers: the composite key hash update and a binary search midpoint, under the name ComposeUtils.kt calls them by.
package unnamed;

public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** Remembers hash and writes value on the node through setter. */
    public static void updateCompositeKey(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.applyToNode(setter, Integer.valueOf(value));
    }

    /** (high - low) / divisor + base. */
    public static int midpoint(int high, int low, int divisor, int base) {
        return (high - low) / divisor + base;
    }
}
