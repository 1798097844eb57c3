// Stand-in for the Compose runtime's PlatformOptimizedCancellationException (renamed): a cancellation that captures no stack trace.
package unnamed;

import java.util.concurrent.CancellationException;

public class SilentCancellationException extends CancellationException {
    public SilentCancellationException(String message, byte kind) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
