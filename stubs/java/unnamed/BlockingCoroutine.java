// Stand-in for kotlinx.coroutines' BlockingCoroutine (the coroutine of runBlocking): its result is read by the thread that waits for it.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.LockSupport;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The block runs as a real coroutine under a job of its own (a child of the context's job);
 * its completion becomes the state (the value, or a CompletionFailure) and wakes the waiting
 * thread.
 */
public final class BlockingCoroutine implements Continuation, CoroutineScope {
    public final EventLoop eventLoop;
    private final Thread blockedThread;
    private final CompletableJob job;
    private final CoroutineContext context;
    private volatile Object state = InProgressState.INSTANCE;

    public BlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, EventLoop eventLoop) {
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
        this.job = JobKt.Job((Job) parentContext.get(Job.Key));
        this.context = parentContext.plus(this.job);
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /** Starts block with receiver as its receiver, as start says. */
    public void start(CoroutineStart start, Object receiver, Function2 block) {
        start.invoke(block, receiver, this);
    }

    @Override
    public void resumeWith(Object result) {
        Object next;
        try {
            ResultKt.throwOnFailure(result);
            next = result;
            this.job.complete();
        } catch (Throwable failure) {
            next = new CompletionFailure(failure);
            this.job.completeExceptionally(failure);
        }
        this.state = next;
        if (Thread.currentThread() != this.blockedThread) {
            LockSupport.unpark(this.blockedThread);
        }
    }

    /** InProgressState until the block has finished. */
    public Object state() {
        return this.state;
    }

    /** Cancels the block's job with cause. */
    public void cancelCoroutine(Throwable cause) {
        CancellationException cancellation = new CancellationException(cause.toString());
        cancellation.initCause(cause);
        this.job.cancel(cancellation);
    }
}
