// Stand-in for Compose foundation's ScrollState made at an initial offset (rememberScrollState's saver restore).
package unnamed;

public final class ScrollOffsetState {
    public final int initial;

    public ScrollOffsetState(int initial) {
        this.initial = initial;
    }
}
