// Stand-in for the Kotlin standard library's IntIterator.
package unnamed;

import java.util.Iterator;

public abstract class IntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return Integer.valueOf(nextInt());
    }
}
