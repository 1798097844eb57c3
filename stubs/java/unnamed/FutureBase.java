// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture: the fields its atomic helper swaps (value, listeners, waiters).
package unnamed;

public abstract class FutureBase {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
