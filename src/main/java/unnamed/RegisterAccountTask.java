package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Registers a new account through the view model's session with the form's values as they were
 * when the task was made. The session reports the outcome itself: its busy flag while the request
 * runs, and its error message (or the signed-out state on success) afterwards.
 */
public final class RegisterAccountTask extends SuspendLambda implements BinaryOperator {
    public int label;
    public final AppViewModel viewModel;
    public final String username;
    public final String password;
    public final String confirmPassword;
    public final String inviteCode;

    public RegisterAccountTask(AppViewModel appViewModel, String username, String password, String confirmPassword, String inviteCode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.username = username;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.inviteCode = inviteCode;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RegisterAccountTask(this.viewModel, this.username, this.password, this.confirmPassword, this.inviteCode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterAccountTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label moves on before the call, so a resume after suspension lands in case 1.
                this.label = 1;
                if (this.viewModel.appContainer.registerAccount(this.username, this.password, this.confirmPassword, this.inviteCode, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        return Unit.INSTANCE;
    }
}
