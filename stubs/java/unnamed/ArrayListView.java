// Stand-in for Compose runtime's MutableVector list view (renamed): a java.util.List over the vector's storage.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Reads and writes go straight to the vector's size and elements, so any change shows in the
 * vector at once.
 */
public final class ArrayListView extends AbstractList implements RandomAccess {
    public final GrowableArray vector;
    public final byte kind;

    public ArrayListView(GrowableArray vector, byte kind) {
        this.vector = vector;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.vector.size);
        }
        return this.vector.elements[index];
    }

    @Override
    public int size() {
        return this.vector.size;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = get(index);
        this.vector.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        this.vector.insert(index, element);
    }

    @Override
    public Object remove(int index) {
        get(index);
        return this.vector.removeAt(index);
    }
}
