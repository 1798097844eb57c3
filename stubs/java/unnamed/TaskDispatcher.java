// Stand-in for kotlinx.coroutines' CoroutineDispatcher under a renamed name: a real CoroutineDispatcher whose dispatch steps take the context as an ExecutionContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskDispatcher extends CoroutineDispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    public void dispatchYield(ExecutionContext context, Runnable block) {
        dispatch(context, block);
    }

    /** A view of this dispatcher running at most parallelism blocks at once (the real limited view). */
    public TaskDispatcher limitedParallelism(int parallelism) {
        final CoroutineDispatcher view = super.limitedParallelism(parallelism);
        return new TaskDispatcher() {
            @Override
            public void dispatch(ExecutionContext context, Runnable block) {
                view.dispatch(context.context, block);
            }
        };
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatch(new ExecutionContext(context), block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        dispatchYield(new ExecutionContext(context), block);
    }
}
