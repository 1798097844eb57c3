/*
 * The view model's suspend steps, chosen by kind, in the launchable form (scope, continuation):
 * 0 fetches the bootstrap ticket again and 1 the signed-in account (the loaders of the two deferred
 * state managers, whose current values AppCallback 15 and 14 hand out); 2, 3 and 4 answer the
 * realtime session token (AppViewModel.reconnect: the token in use, or a fresh one once it has run
 * out), which the message view model, the search helper and the v2 session's feed need for what
 * they send over the socket; the message view model is built before the realtime manager, so it
 * reaches the token through the view model.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DispatchCoroutine extends SuspendLambda implements BinaryOperator {
    public int label;
    public final AppViewModel viewModel;
    public final byte kind;

    public DispatchCoroutine(AppViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DispatchCoroutine(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DispatchCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppViewModel vm = this.viewModel;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves on before the call, so a resume after suspension lands in case 1.
                this.label = 1;
                Object outcome;
                switch (this.kind) {
                    case 0:
                        outcome = vm.appContainer.storeSessionTicket(this);
                        break;
                    case 1:
                        outcome = vm.appContainer.refreshUser(this);
                        break;
                    default:
                        outcome = vm.reconnect(this);
                        break;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                return this.kind >= 2 ? outcome : Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return this.kind >= 2 ? result : Unit.INSTANCE;
            default:
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }
}
