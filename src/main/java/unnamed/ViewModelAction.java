/*
 * The shell's menu entries that take only the view model: kinds 24 and 25 are the menu's account
 * entries (lock the vault, log out). Kind 6 loads the profile last asked for again
 * (FieldComposablesKt's retry). The open chat's derived states are ActionRunner's.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelAction implements ValueProvider, Action0, v61 {
    public final AppViewModel viewModel;
    public final byte kind;

    public ViewModelAction(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        AppViewModel vm = this.viewModel;
        switch (this.kind) {
            case 6: {
                String username = vm.profileState.requested;
                if (username != null) {
                    vm.openUserProfile(username);
                }
                return Unit.INSTANCE;
            }
            case 24:
                ShellAccountActions.lockVault(vm);
                return Unit.INSTANCE;
            case 25:
                ShellAccountActions.logout(vm);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no view model action of kind " + this.kind);
        }
    }

    @Override
    public final Object invoke() {
        return getValue();
    }

    @Override
    public final Object a() {
        return getValue();
    }
}
