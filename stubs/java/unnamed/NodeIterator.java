// Stand-in for AndroidX Navigation's NavGraph iterator: the graph's child destinations in id order.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator {
    public final NavGraph graph;
    private int index;

    public NodeIterator(NavGraph graph) {
        this.graph = graph;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.graph.nodes.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.graph.nodes.valueAt(this.index++);
    }
}
