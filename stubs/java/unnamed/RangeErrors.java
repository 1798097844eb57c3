// Stand-in for the Kotlin standard library's range check failure: an index past the size.
package unnamed;

public final class RangeErrors {
    public static void reportRangeError(int index, int size, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + ").");
    }
}
