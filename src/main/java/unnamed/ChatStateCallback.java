/*
 * Kind 0: closes the shell's pending-message dialog (its flag becomes false). Kind 7: the block
 * confirmation's confirm (FieldComposablesKt): closes it and blocks the open profile's user
 * (ChatActionTask kind 20).
 */
package unnamed;

import kotlin.Unit;

public final class ChatStateCallback implements ValueProvider, v61 {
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
        if (this.kind == 7) {
            new ChatActionTask(this.viewModel, (byte) 20).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        return getValue();
    }
}
