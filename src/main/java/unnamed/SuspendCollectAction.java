/*
 * Suspend lambda that, once started in a scope, launches two child coroutines against the same
 * ScreenModel: one runs StateCollector over the state stream, the other SuspendBlock over the
 * action stream.
 */
package unnamed;

public final class SuspendCollectAction extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final StateStream state;
    public final ActionStream action;
    public final ScreenModel vm;

    public SuspendCollectAction(ScreenModel vm, StateStream state, ActionStream action, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.action = action;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation runs on a fresh copy bound to the given scope, leaving this instance
        // untouched.
        SuspendCollectAction ve = (SuspendCollectAction) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        ve.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StateStream stateStream = state;
        ActionStream actionStream = action;
        SuspendCollectAction ve = new SuspendCollectAction(vm, stateStream, actionStream, continuation);
        ve.scope = obj;
        return ve;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // UNDISPATCHED starts each child at once on the current thread up to its first suspension;
        // the body returns without waiting for either.
        CoroutineLauncher.launch(coroutineScope, null, CoroutineStartMode.UNDISPATCHED, new StateCollector(vm, state, null, (byte) 0), 1);
        CoroutineLauncher.launch(coroutineScope, null, CoroutineStartMode.UNDISPATCHED, new SuspendBlock(vm, action, null, (byte) 9), 1);
        return Unit.INSTANCE;
    }
}
