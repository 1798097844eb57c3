package unnamed;

public final class SuspendResumeState extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells the resumed call that it is re-entering and not starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        SuspendCall.run(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    public SuspendResumeState(Continuation continuation) {
        super(continuation);
    }

}
