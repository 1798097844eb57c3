/*
 * The user-profile screen's retry chip (FieldComposablesKt.showErrorState), kind 6: loads the
 * profile last asked for again.
 */
package unnamed;

import kotlin.Unit;

public final class RetryCallback implements v61 {
    public final AppViewModel viewModel;
    public final byte kind;

    public RetryCallback(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String username = this.viewModel.profileState.requested;
        if (username != null) {
            this.viewModel.openUserProfile(username);
        }
        return Unit.INSTANCE;
    }
}
