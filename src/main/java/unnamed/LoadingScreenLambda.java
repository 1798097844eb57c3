/*
 * The view model's no-argument actions for the shell screen state, chosen by kind: 12 reconnects
 * the realtime session, 13 reloads the home lists and 14 clears the tunnel link once it is opened.
 * The (viewModel, changed, kind) form is the restart block of the screens that take the view
 * model; their kinds come with those screens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingScreenLambda implements Function0 {
    public final byte kind;
    public final AppViewModel viewModel;
    public final int changed;

    public LoadingScreenLambda(AppViewModel viewModel, byte kind) {
        this(viewModel, 0, kind);
    }

    public LoadingScreenLambda(AppViewModel viewModel, int changed, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke() {
        AppViewModel vm = this.viewModel;
        switch (this.kind) {
            case 12:
                vm.messagingRepository.scheduleReconnect();
                break;
            case 13:
                vm.loadHome();
                break;
            case 14:
                vm.fileSharing.pendingLink.setValue(null);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
