// Stand-in for Compose animation's InfiniteTransition: the remembered owner of infinitely running animations.
package unnamed;

/** No frames run in the stand-in runtime, so its animations stay at their initial values. */
public final class InfiniteTransition {
    public final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }
}
