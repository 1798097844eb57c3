// Stand-in for kotlinx.coroutines' runInterruptible ThreadState: interrupts the blocked thread when its job is cancelled, and clears that interrupt when the block ends.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingWaiter implements Function1<Throwable, Unit> {
    // 0 working, 1 finished, 2 interrupting, 3 interrupted.
    public static final long _state;

    static {
        try {
            _state = UnsafeAccess.UNSAFE.objectFieldOffset(BlockingWaiter.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread target = Thread.currentThread();
    public DisposableHandle handle;

    public static void reportState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    /** The block has ended: stop listening, or take back an interrupt the cancellation made. */
    public void complete() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, _state, 0, 1)) {
                    DisposableHandle h = this.handle;
                    if (h != null) {
                        h.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                reportState(current);
            }
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = this.state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, _state, 0, 2)) {
                this.target.interrupt();
                this.state = 3;
                return Unit.INSTANCE;
            }
        }
    }
}
