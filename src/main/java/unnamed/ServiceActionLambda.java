/*
 * Wraps one of four actions on a ServiceHost as a one-argument coroutine body, with index choosing
 * the action. invoke builds a fresh instance around the given continuation with the same service
 * and index and runs it at once, so the action finishes before invoke returns Unit. Index 0 clears
 * the active flag, 1 calls startWork, 2 passes the current active flag to update, and any other
 * index calls stopWork.
 */
package unnamed;

public final class ServiceActionLambda extends ContinuationImpl3 implements AnimationSink {
    public final byte index;
    public final ServiceHost service;

    public ServiceActionLambda(final ServiceHost service, final Continuation completion, final byte index) {
        // Arity 1: the only argument is the continuation, since the service is fixed at
        // construction.
        super(1, completion);
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke(final Object o) {
        final Continuation continuation = (Continuation)o;
        switch (this.index) {
            case 0: {
                new ServiceActionLambda(this.service, continuation, (byte) 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                new ServiceActionLambda(this.service, continuation, (byte) 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                new ServiceActionLambda(this.service, continuation, (byte) 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                new ServiceActionLambda(this.service, continuation, (byte) 3).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.index) {
            case 0: {
                ResultKt.throwOnFailure(o);
                this.service.active = false;
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                this.service.startWork();
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                // update receives the flag as it stands now; running index 0 first makes it false.
                this.service.update(this.service.active);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(o);
                this.service.stopWork();
                return Unit.INSTANCE;
            }
        }
    }
}
