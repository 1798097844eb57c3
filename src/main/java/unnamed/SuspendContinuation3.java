/*
 * Continuation for ChatApi.sendMessage: on resume it stores the value, sets label's sign bit and
 * calls sendMessage again with itself and a null argument.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public final ChatApi owner;
    public Object result;
    public int label;

    public SuspendContinuation3(ChatApi api, Continuation2 continuation) {
        super(continuation);
        owner = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.sendMessage(null, this);
    }
}
