/*
 * Continuation for ChatApi.joinQueue: on resume it stores the value, sets label's sign bit and
 * calls joinQueue again with itself, 0 and a null argument.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public final ChatApi owner;
    public Object result;
    public int label;

    public ResumeContinuation2(ChatApi api, Continuation2 continuation) {
        super(continuation);
        owner = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.joinQueue(0L, null, this);
    }
}
