/*
 * Singleton dispatcher that reports itself as Dispatchers.IO. Both dispatch paths hand the block
 * to the default scheduler with the same first flag, and they differ only in the yield flag.
 * limitedParallelism returns this instance when the limit reaches the scheduler's maximum pool
 * size.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public void dispatch(final ExecutionContext context, final Runnable block) {
        DispatcherSet.DEFAULT.scheduler.dispatch(block, true, false);
    }

    @Override
    public void dispatchYield(
            final ExecutionContext context, final Runnable block
    ) {
        DispatcherSet.DEFAULT.scheduler.dispatch(block, true, true);
    }

    @Override
    public TaskDispatcher limitedParallelism(final int parallelism) {
        MessageMapper.checkParallelism(parallelism);
        // A limit at or above TaskScheduling.maxPoolSize cannot narrow anything, so this instance
        // is reused; smaller limits get the base-class limited view.
        return parallelism >= TaskScheduling.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
