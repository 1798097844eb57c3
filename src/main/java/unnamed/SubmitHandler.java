package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The keyboard action of the signup form's last field: registers as the create-account button
 * does, but only when the form would enable that button: signup open, a username of 3 to 20
 * characters and a confirmation equal to the password. Otherwise it does nothing.
 */
public final class SubmitHandler implements Supplier {
    public final boolean signupOpen;
    public final CoroutineScope scope;
    public final LongState usernameState;
    public final LongState confirmPasswordState;
    public final LongState passwordState;
    public final AppViewModel viewModel;
    public final LongState inviteCodeState;

    public SubmitHandler(boolean signupOpen, CoroutineScope scope, LongState usernameState, LongState confirmPasswordState, LongState passwordState, AppViewModel appViewModel, LongState inviteCodeState) {
        this.signupOpen = signupOpen;
        this.scope = scope;
        this.usernameState = usernameState;
        this.confirmPasswordState = confirmPasswordState;
        this.passwordState = passwordState;
        this.viewModel = appViewModel;
        this.inviteCodeState = inviteCodeState;
    }

    @Override
    public final Object invoke() {
        String username = (String) this.usernameState.getValue();
        String password = (String) this.passwordState.getValue();
        String confirmPassword = (String) this.confirmPasswordState.getValue();
        int length = username.length();
        if (this.signupOpen && 3 <= length && length < 21 && password.equals(confirmPassword)) {
            CoroutineLauncher.launch(this.scope, null, null, new RegisterAccountTask(this.viewModel, username, password, confirmPassword, (String) this.inviteCodeState.getValue(), null), 3);
        }
        return Unit.INSTANCE;
    }
}
