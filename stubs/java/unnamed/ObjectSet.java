// Stand-in for androidx.collection's MutableScatterSet (renamed): hands on to the real one and mirrors its open-addressing arrays, which callers walk group by group.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class ObjectSet {
    public final MutableScatterSet set = new MutableScatterSet();
    /** The real set's slots and metadata words; read again after every change, since a resize replaces them. */
    public Object[] elements;
    public long[] metadata;

    public ObjectSet() {
        sync();
    }

    public final boolean add(Object element) {
        boolean added = this.set.add(element);
        sync();
        return added;
    }

    public final void plusAssign(Object element) {
        this.set.plusAssign(element);
        sync();
    }

    private void sync() {
        this.elements = this.set.elements;
        this.metadata = this.set.metadata;
    }
}
