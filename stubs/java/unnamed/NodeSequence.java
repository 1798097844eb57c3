// Stand-in for AndroidX Collection's SparseArrayCompat valueIterator: the values of a sparse array in key order.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeSequence implements Iterator {
    public final NodeList nodeList;
    public final byte kind;
    private int index;

    public NodeSequence(NodeList nodeList, byte kind) {
        this.nodeList = nodeList;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.nodeList.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.nodeList.valueAt(this.index++);
    }
}
