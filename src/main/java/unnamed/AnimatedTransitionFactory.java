package unnamed;

/**
 * A factory for [AnimatedTransition]s that is only applied when the drawable image is NOT loaded from the memory cache.
 *
 * @param durationMillis The transition's duration in milliseconds.
 * @see AnimatedTransition
 */
public final class AnimatedTransitionFactory implements TransitionFactory {
    public final int durationMillis;

    public AnimatedTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // A zero or negative duration is rejected here. `fail` is expected to throw, and `throw
        // null` raises a NullPointerException in case it returns.
        if (durationMillis <= 0) {
            Preconditions.fail("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override // unnamed.TransitionFactory
    public final Transition create(RequestContext requestContext, Fetch fetch) {
        Transition transition;
        // Only fetches that report a data source other than the memory cache get an animated
        // transition. Memory-cache hits, and fetches with no data source information, appear at
        // once.
        if (!(fetch instanceof DataSourceInfo)) {
            transition = new InstantTransition(requestContext, fetch);
        } else if (((DataSourceInfo) fetch).dataSource == DataSource.MEMORY_CACHE) {
            transition = new InstantTransition(requestContext, fetch);
        } else {
            transition = new AnimatedTransition(requestContext, fetch, this.durationMillis);
        }
        return transition;
    }
}
