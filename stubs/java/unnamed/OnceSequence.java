// Stand-in for the Kotlin standard library's ConstrainedOnceSequence: a sequence over an iterator that may be iterated only once.
package unnamed;

import java.util.Iterator;

public final class OnceSequence implements Iterable {
    private Iterator iterator;

    public OnceSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        Iterator it = this.iterator;
        if (it == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        this.iterator = null;
        return it;
    }
}
