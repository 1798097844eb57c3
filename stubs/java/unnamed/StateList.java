// Stand-in for the Compose runtime's SnapshotStateList: a list whose changes recompose its readers; hands on to the real one.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class StateList extends AbstractList implements RandomAccess {
    private final SnapshotStateList list = new SnapshotStateList();

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return this.list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        this.list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return this.list.remove(index);
    }

    @Override
    public void clear() {
        this.list.clear();
    }
}
