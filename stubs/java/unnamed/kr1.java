// Stand-in for Compose foundation's LazyListState under its obfuscated name kr1: the index it was last scrolled to; nothing is measured.
package unnamed;

public final class kr1 implements ListState {
    public int index;

    @Override
    public int firstVisibleIndex() {
        return this.index;
    }

    @Override
    public int firstVisibleOffset() {
        return 0;
    }
}
