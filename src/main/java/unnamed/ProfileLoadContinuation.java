/*
 * Kind 0, what ConversationCoroutine modes 0 and 1 launch: reloads the account's social lists (the
 * chat list and the groups, then the friends) on the view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ProfileLoadContinuation implements Function2 {
    public final AppViewModel viewModel;
    public final byte kind;

    public ProfileLoadContinuation(AppViewModel viewModel, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppViewModel vm = this.viewModel;
        vm.loadHome();
        vm.loadFriends();
        return Unit.INSTANCE;
    }
}
