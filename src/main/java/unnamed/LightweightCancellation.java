/*
 * The stack trace is replaced with an empty array whichever mode is set. Only the array's source
 * depends on mode.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation whose stack trace is replaced instead of captured.
 */
public final class LightweightCancellation extends CancellationException {
    public final byte mode;

    public LightweightCancellation(final String message, final byte mode)  {
        super(message);
        this.mode = mode;
    }

    /**
     * The Throwable constructor calls this method before mode is assigned, so during construction
     * mode still reads 0 and case 0 runs. Any later call with a non-zero mode uses
     * StackTraces.EMPTY.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.mode) {
            case 0 -> {
                this.setStackTrace(new StackTraceElement[0]);
                return this;
            }
            default -> {
                this.setStackTrace(StackTraces.EMPTY);
                return this;
            }
        }
    }
}
