// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture.Waiter: one thread waiting for a future, in a stack of waiters.
package unnamed;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
