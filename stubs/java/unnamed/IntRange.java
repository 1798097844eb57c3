// Stand-in for the Kotlin standard library's IntRange (first..last, step 1).
package unnamed;

import java.util.Iterator;

public final class IntRange extends IndexProgression implements Iterable<Integer> {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(this.first, this.last);
    }
}
