/*
 * The delete-message dialog's confirm (CommunityUi's community, direct and group chat screens,
 * kinds 0, 1 and 2): the chosen message is deleted and the dialog's state (the message id it asks
 * about) is cleared, which closes it.
 */
package unnamed;

import kotlin.Unit;

public final class AlertDialogLambda implements ValueProvider {
    public final AppViewModel viewModel;
    public final long messageId;
    public final WritableState dialogState;
    public final byte kind;

    public AlertDialogLambda(AppViewModel viewModel, long messageId, WritableState dialogState, byte kind) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Every kind deletes the same way; the open community, if any, goes with the request.
        this.viewModel.deleteMessage(this.messageId);
        this.dialogState.setValue(null);
        return Unit.INSTANCE;
    }
}
