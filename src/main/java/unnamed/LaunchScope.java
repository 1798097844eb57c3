/*
 * A coroutine context element that also handles exceptions. It owns a scope whose context is the
 * parent plus itself; restart launches block there, and stop or stopQuietly cancel it. onFailure
 * attaches a CancelAction for the failing job, then hands the exception to the handler found under
 * UpdatePatcher.STATE_ONE in the parent context, or throws it when there is none.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class LaunchScope implements RememberObserver, ExceptionHandler {
    public final CoroutineContextHolder parentContext;
    public final CoroutineScope2 scope;
    public Job job;
    public final Function2 block;

    public LaunchScope(CoroutineContextHolder parentContext, Function2 block) {
        super();
        this.parentContext = parentContext;
        this.block = block;
        // The scope's context includes this element, so a lookup by getKey's key inside it can
        // find this object.
        CoroutineContextHolder targetCoroutineContext = parentContext.plus(this);
        this.scope = ScopeFactory.createScope(targetCoroutineContext);
    }

    @Override
    public final CoroutineContextHolder minusKey(ContextKey key) {
        return ContextDelegates.minusKeyDefault(this, key);
    }

    /**
     * Any earlier job is cancelled before a new one is launched, so repeated restarts do not leave
     * an older job uncancelled.
     */
    @Override
    public final void onRemembered() {
        Job oldJob = this.job;
        if (oldJob != null) {
            CancellationException cancellation = new CancellationException("Old job was still running!");
            cancellation.initCause(null);
            oldJob.cancel(cancellation);
        }

        this.job = CoroutineLauncher.launch(this.scope, null, null, this.block, 3);
    }

    /**
     * Cancels with a CompositionScopeException and clears job; on a scope never started or already
     * stopped, this only sets job to null.
     */
    @Override
    public final void onForgotten() {
        Job oldJob = this.job;
        if (oldJob != null) {
            oldJob.cancel(new CompositionScopeException((byte) 1));
        }

        this.job = null;
    }

    @Override
    public final void onAbandoned() {
        Job oldJob = this.job;
        if (oldJob != null) {
            oldJob.cancel(new CompositionScopeException((byte) 1));
        }

        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        return UpdatePatcher.STATE_ONE;
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder context) {
        return ContextDelegates.plusDefault(this, context);
    }

    @Override
    public final ElementRef get(ContextKey key) {
        return ContextDelegates.getDefault(this, key);
    }

    /**
     * The lookup goes to parentContext, which does not contain this element, so the handler found
     * is an outer one and never this object itself.
     */
    @Override
    public final void onFailure(CoroutineContextHolder context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        try {
            Job contextJob = (Job) context.get(Job.Key);
            if (contextJob != null) {
                ThrowableUtil.attach(exception, new CancelAction(contextJob, this, (byte) 9));
            }

            // hand the failure to the parent context's handler, if there is one
            ExceptionHandler parentHandler = (ExceptionHandler) this.parentContext.get(UpdatePatcher.STATE_ONE);
            if (parentHandler == null) {
                throw exception;
            }
            parentHandler.onFailure(context, exception);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Acts as a single-element context: operation is applied once, to initial and this element.
     */
    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
