// Stand-in for the Kotlin standard library's ArrayAsCollection (renamed): an array seen as a collection.
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class ArrayCollection extends AbstractCollection {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(this.values).iterator();
    }

    @Override
    public int size() {
        return this.values.length;
    }

    @Override
    public Object[] toArray() {
        // Always returns a copy, unlike Kotlin's ArrayAsCollection, which hands back a varargs
        // Object[] array uncopied.
        return Arrays.copyOf(this.values, this.values.length, Object[].class);
    }
}
