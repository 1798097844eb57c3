/*
 * Continuation state for Flows.collect: stores the resumed result and sets label's sign bit before
 * re-entering collect with itself.
 */
package unnamed;

public final class FlowCollectState extends Continuation2 {
    public StateReceiver receiver;
    public Object result;
    public int label;

    public FlowCollectState(ud0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Flows.collect(null, this);
    }
}
