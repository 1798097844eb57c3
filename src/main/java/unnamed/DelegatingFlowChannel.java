/*
 * Wraps a ChannelCore in a coroutine so channel calls and the coroutine's lifetime stay tied
 * together. Emit, receive, poll, offer and iteration go straight to the delegate. Normal
 * completion closes the delegate without a cause, a failure closes it with that cause, and
 * cancellation closes it as cancelled before cancelling the coroutine itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DelegatingFlowChannel extends AbstractCoroutine implements ChannelSink, Cancellable {
    public final ChannelCore delegate;

    public DelegatingFlowChannel(CoroutineContextHolder parentContext, ChannelCore delegate) {
        super(parentContext, true);
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Continuation continuation, Object value) {
        return this.delegate.emit(continuation, value);
    }

    @Override
    public final void cancel(CancellationException ce) {
        // Does nothing when already cancelled; a null cause is replaced by a CancelledJobException
        // built from this coroutine's cancellation message.
        if (!isCancelled()) {
            if (ce == null) {
                ce = new CancelledJobException(cancellationMessage(), null, this);
            }
            cancelInternal(ce);
        }
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final void handleJobException(Throwable cause, boolean handled) {
        // The failure goes to the context's exception handler only when the delegate refuses the
        // close and nobody else handled the cause.
        if (!this.delegate.close(cause, false) && !handled) {
            CoroutineExceptions.handle(context, cause);
        }
    }

    @Override
    public final ChannelIterator iterator() {
        ChannelCore channel = this.delegate;
        return new ChannelIterator(channel);
    }

    @Override
    public final void completeUnit(Object value) {
        // The completion value is ignored; the channel is only closed with no cause.
        this.delegate.close(null, false);
    }

    @Override
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override
    public final Object offer(Object element) {
        return this.delegate.offer(element);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The delegate is closed with the cause before the coroutine is cancelled.
        this.delegate.close(cause, true);
        cancelCoroutine(cause);
    }
}
