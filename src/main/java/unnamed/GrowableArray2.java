/*
 * Index-addressed table of segments that reads without locking. It grows by swapping its volatile
 * AtomicReferenceArray for a larger copy. Reads past the end return null, and a write past the end
 * grows the table to at least double its old length.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray2 {
    private volatile AtomicReferenceArray<Object> array;

    public
    GrowableArray2(final int capacity) {
        this.array = new AtomicReferenceArray<Object>(capacity);
    }

    public Object get(final int index) {
        final var current = this.array;
        // Reading the field once keeps the length check and the get on the same array, even if set
        // swaps in a new array in between.
        return index < current.length() ? current.get(index) : null;
    }

    public int size() {
        return this.array.length();
    }

    public void set(final int index, final ListSegment node) {
        final var current = this.array;
        final var oldSize = current.length();
        if (index < oldSize) {
            current.set(index, node);
            return;
        }

        final var required = index + 1;
        final var expanded = oldSize * 2;
        // The new length is the larger of index + 1 and double the old length. Starting from 4
        // slots, setting index 5 gives 8 slots, and setting index 20 gives 21 slots.
        final var newSize = Math.max(required, expanded);
        final var grown = new AtomicReferenceArray<Object>(newSize);
        for (var i = 0; i < oldSize; i++) {
            grown.set(i, current.get(i));
        }
        grown.set(index, node);
        // The grown array is published only after the old entries and the node are stored, so
        // readers see either the old array or the filled new one.
        this.array = grown;
    }
}
