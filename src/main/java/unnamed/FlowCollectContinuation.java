/*
 * Holds state for a flow collection that can be resumed. invokeSuspend stores the result, sets the
 * label's sign bit and re-enters FlowHelper.collect.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
    public StateReceiver sharedFlow;
    public CollectorContext context;
    public ValueCollector collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is null.
        return FlowHelper.collect(null, null, null, null, this);
    }

    public FlowCollectContinuation(final Resumable completion)  {
        super(completion);
    }
}
