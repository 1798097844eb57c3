/*
 * Wraps a CancellableCoroutine as a SelectInstance tied to an owner CoroutineState. Emit, context,
 * completion, error and cancellation calls go straight to the delegate. Both start paths also
 * clear the owner's field that is managed through CoroutineState.updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DelegatingCoroutine implements SelectInstance, ContinuationMarker {
    public final CoroutineState owner;
    public final CancellableCoroutine delegate;

    public DelegatingCoroutine(CoroutineState owner, CancellableCoroutine delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void emit(Signal signal, int mode) {
        this.delegate.emit(signal, mode);
    }

    @Override
    public final CoroutineContextHolder getContext() {
        return this.delegate.context;
    }

    @Override
    public final void complete(Object value) {
        this.delegate.complete(value);
    }

    @Override
    public final void start(Object value, Function3Lambda onCancellation) {
        AtomicReferenceFieldUpdater updater = CoroutineState.updater;
        CoroutineState owner = this.owner;
        updater.set(owner, null);
        CompletionAction action = new CompletionAction(owner, this, (byte) 25);
        CancellableCoroutine delegate = this.delegate;
        delegate.resumeWithHandler(value, delegate.cancelHandler, new CancelHandler(action, (byte) 0));
    }

    @Override
    public final StartToken tryStart(Object value, Function3Lambda onCancellation) {
        CoroutineState owner;
        StartToken token = this.delegate.tryStart(value, new CancelHandler(owner = this.owner, this));
        if (token != null) {
            CoroutineState.updater.set(owner, null);
        }
        return token;
    }

    @Override
    public final boolean handleError(Throwable cause) {
        return this.delegate.handleError(cause);
    }

    @Override
    public final void cancel(Object cause) {
        this.delegate.cancel(cause);
    }
}
