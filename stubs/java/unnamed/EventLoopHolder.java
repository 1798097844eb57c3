// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop: the event loop of the current thread.
package unnamed;

public final class EventLoopHolder {
    public static final ThreadLocal threadLocalEventLoop = new ThreadLocal();

    private EventLoopHolder() {
    }

    /** This thread's event loop, made on first use. */
    public static EventLoop eventLoop() {
        EventLoop loop = (EventLoop) threadLocalEventLoop.get();
        if (loop == null) {
            loop = new EventLoop(Thread.currentThread());
            threadLocalEventLoop.set(loop);
        }
        return loop;
    }
}
