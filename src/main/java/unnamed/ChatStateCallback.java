/*
 * Kind 0: closes the shell's pending-message dialog (its flag becomes false).
 */
package unnamed;

import kotlin.Unit;

public final class ChatStateCallback implements ValueProvider {
    public final AppViewModel viewModel;
    public final WritableState dialogOpen;
    public final byte kind;

    public ChatStateCallback(AppViewModel viewModel, WritableState dialogOpen, byte kind) {
        this.viewModel = viewModel;
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        ConversationScreens.updateFlag(this.dialogOpen, false);
        return Unit.INSTANCE;
    }
}
