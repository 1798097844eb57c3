/*
 * A read-only list over slots 0 to length-1 of a shared array. Reads are bounds-checked against
 * length, not the array size, and null slots are rejected. The internal accessors expose the
 * backing array itself with the range [0, length).
 */
package unnamed;

import java.util.Objects;

/**
 * Implementation of {@link ImmutableListBase} backed by the first {@code length} slots of an array.
 */
public final class ArrayImmutableList extends ImmutableListBase {
    /**
     * One shared empty list; length 0 makes every get fail its index check.
     */
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array reference is stored as given. length must not exceed elements.length, and later
     * writes to the array show through the list.
     */
    public ArrayImmutableList(final int length, final Object[] elements)  {
        super();
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(final int index) {
        // Valid indices are 0 to length-1.
        IndexChecks.checkIndex(index, this.length);
        final Object element = this.elements[index];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() { return this.length; }

    @Override
    public final Object[] internalArray() { return this.elements; }

    @Override
    public final int internalArrayStart() { return 0; }

    @Override
    public final int internalArrayEnd() { return this.length; }

    @Override
    public final int copyIntoArray(final Object[] toArray) {
        final Object[] elements = this.elements;
        final int length = this.length;
        // toArray must hold at least length slots, or arraycopy throws. The count copied is
        // returned.
        System.arraycopy(elements, 0, toArray, 0, length);
        return length;
    }
}
