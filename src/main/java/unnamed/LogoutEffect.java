/*
 * Kind 2, the shell's effect keyed on the pending tunnel link: a link waiting in the screen state
 * is taken from there and handed to the chat state's tunnelUrl, which the link opener reads
 * (ConversationCoroutine mode 2: it clears tunnelUrl and opens the link's chat).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LogoutEffect implements Function2 {
    public final AppViewModel viewModel;
    public final byte kind;

    public LogoutEffect(AppViewModel appViewModel, Continuation continuation, byte b) {
        this.viewModel = appViewModel;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppViewModel vm = this.viewModel;
        String link = (String) vm.fileSharing.pendingLink.getValue();
        if (link != null) {
            vm.fileSharing.pendingLink.setValue(null);
            vm.chatController.tunnelUrl.setValue(link);
            CoroutineLauncher.launch(ScopeFactory.scopeOf(vm), null, null, new ConversationCoroutine(vm, null, (byte) 2), 3);
        }
        return Unit.INSTANCE;
    }
}
