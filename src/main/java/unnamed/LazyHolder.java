/*
 * Holds a replaceable ValueProvider along with two shared default tagged objects.
 */
package unnamed;

/**
 * Forwards {@link #get()} to a delegate that is assigned later.
 */
public final class LazyHolder implements ValueProvider
{
    public static final TaggedFunction DEFAULT_KEY = new TaggedFunction((byte) 28);

    public static final TaggedCallback DEFAULT_MODE = new TaggedCallback((byte) 6);

    /**
     * get throws NullPointerException while this is null. volatile makes a later assignment
     * visible to other threads.
     */
    public volatile ValueProvider delegate;

    public TaggedFunction tag;

    @Override
    public final Object get() {
        return delegate.get();
    }
}
