package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The signup form's create-account button (kind 0): reads the form's fields when clicked and
 * launches the registration on scope. The button is enabled only for a valid form, so no check is
 * repeated here.
 */
public final class CreateAccountAction implements Supplier {
    public final byte kind;
    public final CoroutineScope scope;
    public final AppViewModel viewModel;
    public final LongState usernameState;
    public final LongState passwordState;
    public final LongState confirmPasswordState;
    public final LongState inviteCodeState;

    public CreateAccountAction(CoroutineScope scope, AppViewModel appViewModel, LongState usernameState, LongState passwordState, LongState confirmPasswordState, LongState inviteCodeState, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = appViewModel;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.confirmPasswordState = confirmPasswordState;
        this.inviteCodeState = inviteCodeState;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new RegisterAccountTask(this.viewModel, (String) this.usernameState.getValue(), (String) this.passwordState.getValue(), (String) this.confirmPasswordState.getValue(), (String) this.inviteCodeState.getValue(), null), 3);
        return Unit.INSTANCE;
    }
}
