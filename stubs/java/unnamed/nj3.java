// Stand-in for Compose's TextLayoutResult (renamed): a is the input the layout was made from; i(offset) is getWordBoundary, which without a measured layout (nothing is measured here) is the empty range at the offset, packed as a TextRange.
package unnamed;

public final class nj3 {
    public mj3 a;

    public long i(int offset) {
        return ((long) offset << 32) | (offset & 0xffffffffL);
    }
}
