/*
 * The account deletion's button (kind 0): deletes the account with the password field's text;
 * it takes clicks once a password is entered.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class ChatSettingsContent implements Function3 {
    public final AppViewModel viewModel;
    public final WritableState password;
    public final byte kind;

    public ChatSettingsContent(AppViewModel viewModel, WritableState password, byte kind) {
        this.viewModel = viewModel;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String text = (String) this.password.getValue();
        ChipCompose.chip(StringResources.get(R.string.delete_account_confirm), (ValueProvider) () -> {
            ShellAccountActions.deleteAccount(this.viewModel, text);
            return Unit.INSTANCE;
        }, null, ButtonStyle.DangerMono, !text.isEmpty(), false, null, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
