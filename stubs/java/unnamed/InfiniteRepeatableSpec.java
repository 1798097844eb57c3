// Stand-in for Compose animation's InfiniteRepeatableSpec: an animation spec repeated forever.
package unnamed;

public final class InfiniteRepeatableSpec {
    public final Object animation;
    public final boolean reverse;

    public InfiniteRepeatableSpec(Object animation, boolean reverse) {
        this.animation = animation;
        this.reverse = reverse;
    }
}
