// Stand-in for the Kotlin standard library's ListBuilder.Itr: the list iterator of a ListBuilder.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListBuilderIterator implements ListIterator {
    public final ListBuilder list;
    public int index;
    public int lastIndex = -1;

    public ListBuilderIterator(ListBuilder list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.index;
        return this.list.get(this.index++);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.lastIndex = --this.index;
        return this.list.get(this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        if (this.lastIndex < 0) {
            throw new IllegalStateException();
        }
        this.list.remove(this.lastIndex);
        this.index = this.lastIndex;
        this.lastIndex = -1;
    }

    @Override
    public void set(Object element) {
        if (this.lastIndex < 0) {
            throw new IllegalStateException();
        }
        this.list.set(this.lastIndex, element);
    }

    @Override
    public void add(Object element) {
        this.list.add(this.index++, element);
        this.lastIndex = -1;
    }
}
