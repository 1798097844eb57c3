// Stand-in for the continuation frame of Compose's awaitFrame suspend function.
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitFrame extends ContinuationImpl {
    public Object result;
    public int label;

    public AwaitFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        ComposeUtilsKt.awaitFrame(this);
        return kotlin.Unit.INSTANCE;
    }
}
