/*
 * A CancellationException whose message gives the waited time in milliseconds.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutException2 extends CancellationException {
    public TimeoutException2(final long n) {
        super("Timed out waiting for " + n + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(StackTraceHolder.EMPTY_STACK);
        return this;
    }
}
