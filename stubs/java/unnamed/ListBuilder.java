// Stand-in for the Kotlin standard library's ListBuilder: the list buildList fills, read-only once built; and LazyListScope.item under the name the lazy list contents call it by.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ListBuilder extends AbstractList implements RandomAccess {
    public final ArrayList backing = new ArrayList();
    public boolean readOnly;

    /**
     * LazyListScope.item with its default arguments: the list contents ProfileMenuBuilder and
     * TaggedLambda give the lazy list scope this name, so the item goes to that scope.
     */
    public static void item(LazyItems scope, Object key, Object content) {
        scope.item(key, content);
    }

    public ListBuilder build() {
        this.readOnly = true;
        return this;
    }

    public void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return this.backing.get(index);
    }

    @Override
    public int size() {
        return this.backing.size();
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        this.backing.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return this.backing.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        return this.backing.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListBuilderIterator(this, index);
    }
}
