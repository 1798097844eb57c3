/*
 * The top bar title's click in a direct chat (kind 4): opens the safety number screen of the open
 * chat's peer.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelNavAction implements ValueProvider, Action0 {
    public final AppViewModel viewModel;
    public final AppNavController navigator;
    public final byte kind;

    public ViewModelNavAction(AppViewModel viewModel, AppNavController navigator, byte kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        if (this.viewModel.chatController.currentDirect() != null) {
            this.navigator.navigate("verify");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
