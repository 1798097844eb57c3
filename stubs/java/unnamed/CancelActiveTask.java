// Stand-in for the coroutine an unidentified library launches when a slot's job is replaced (SuspendActionTask kind 5): it cancels the previous job and waits for it to end.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Cancels the previous job and suspends until it has ended; with no previous job it returns at
 * once.
 */
public final class CancelActiveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Job previous;
    public final TaskSlot slot;
    private int label;

    public CancelActiveTask(Job previous, TaskSlot slot, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.previous = previous;
        this.slot = slot;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CancelActiveTask(this.previous, this.slot, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancelActiveTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.previous == null) {
                    return Unit.INSTANCE;
                }
                // Label 1 is set before the call, so a resume after suspension only rethrows any
                // failure and then ends.
                this.label = 1;
                Object joined = JobKt.cancelAndJoin(this.previous, this);
                if (joined == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return joined;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
