// Stand-in for the Kotlin standard library's IntRange (first..last, step 1).
package unnamed;

import java.util.Iterator;

public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(this.first, this.last);
    }
}
