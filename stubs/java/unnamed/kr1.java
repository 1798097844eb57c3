// Stand-in for Compose foundation's LazyListState under its obfuscated name kr1: the index it was last scrolled to (f is scrollToItem); nothing is measured.
package unnamed;

public final class kr1 implements ListState {
    public int index;

    public static Object f(kr1 state, int index, kotlin.coroutines.Continuation continuation) {
        state.index = index;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public int firstVisibleIndex() {
        return this.index;
    }

    @Override
    public int firstVisibleOffset() {
        return 0;
    }
}
