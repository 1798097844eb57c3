/*
 * A read-only window of length elements onto another ImmutableSequence, starting at offset. It
 * shares the source's backing array and shifts every index by offset instead of copying elements.
 */
package unnamed;

public final class SubListView extends ImmutableSequence {
    public final ImmutableSequence source;
    public final transient int offset;
    public final transient int length;

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final int backingStart() {
        return this.source.backingStart() + this.offset;
    }

    @Override
    public final int backingEnd() {
        return this.source.backingStart() + this.offset + this.length;
    }

    public SubListView(ImmutableSequence source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.ImmutableSequence
    public final ImmutableSequence subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        int start = this.offset;
        return this.source.subList(fromIndex + start, toIndex + start);
    }

    @Override // java.util.List
    public final Object get(int index) {
        // Bounds are checked against the window length first. With offset 2 and length 3, get(1)
        // reads source index 3, while get(3) is rejected even if the source is longer.
        IndexChecks.checkIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
