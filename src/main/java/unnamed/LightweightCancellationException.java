/*
 * A CancellationException that replaces the stack walk in fillInStackTrace. Kind 0 sets an empty
 * array, and any other kind sets Constants.EMPTY_STACK_TRACE; either way it returns itself without
 * capturing the current frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Yığın izi tutmayan iptal istisnası.
 */
public final class LightweightCancellationException
        extends CancellationException {
    public final byte kind;

    public LightweightCancellationException(String message, byte kind) {
        // The Throwable constructor calls fillInStackTrace before kind is assigned, so that first
        // call sees kind 0 and sets an empty array.
        super(message);
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0: {
                setStackTrace(new StackTraceElement[0]);
                break;
            }
            default: {
                setStackTrace(Constants.EMPTY_STACK_TRACE);
            }
        }
        return this;
    }
}
