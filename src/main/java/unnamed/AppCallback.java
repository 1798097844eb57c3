/*
 * The view model's small callbacks, chosen by kind. 8, 9 and 12 are the dispatchers the message
 * view model runs its work on (IO, main, default); 13 makes the key status; 14 and 15 hand out the
 * current values of the two deferred loaders (the signed-in account, the bootstrap ticket); 16 is
 * the session's lock callback, which clears what the open chat shows; 17 hands the message mapper
 * the unlocked key bundle and 18 the cached v2 session (currentSession); 23 and 24 run before and
 * after an embedded Tor restart (the realtime session lets its socket go, then reconnects over the
 * new circuit); 26 the search helper's error (the searching flag drops); 25 is the action of
 * the run-once flag prefsCleaner, which nothing runs yet, and answers Unit; 10, 11, 27 and 28 are the shell screen state's providers (whether the
 * vault is unlocked, whether the realtime room is joined, the account name, the account's detail).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class AppCallback implements ValueProvider, Function0, AppDispatcher {
    public final byte kind;
    public final AppViewModel viewModel;

    public AppCallback(AppViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }

    @Override
    public final Object getValue() {
        AppViewModel vm = this.viewModel;
        switch (this.kind) {
            case 8:
                return Dispatchers.getIO();
            case 9:
                return Dispatchers.getMain();
            case 10:
                return vm.appContainer.getVaultUnlocked().getValue();
            case 11:
                return vm.preferenceStore.connection.isLive.getValue();
            case 12:
                return Dispatchers.getDefault();
            case 13:
                return new KeyStatus(vm.appContainer);
            case 14:
                return vm.appContainer.getUser().getValue();
            case 15:
                return vm.appContainer.getSession().getValue();
            case 16:
                vm.chatController.clear();
                return Unit.INSTANCE;
            case 17:
                return vm.appContainer.getActiveVault();
            case 18:
                return vm.currentSession();
            case 23:
                vm.messagingRepository.disconnectSession();
                return Unit.INSTANCE;
            case 24:
                vm.messagingRepository.scheduleReconnect();
                return Unit.INSTANCE;
            case 26:
                vm.searchController.setSearching(false);
                return Unit.INSTANCE;
            case 27: {
                CurrentUser user = vm.appContainer.getUser().getValue();
                return user != null ? user.username : null;
            }
            case 28: {
                CurrentUser user = vm.appContainer.getUser().getValue();
                return user != null ? user.about : null;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
