/*
 * Replays MessageComposables.ChatMessageBody with its arguments and its changed and defaults
 * flags.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ChatMessageBodyLambda implements ComposeFunction {
    public final List rows;
    public final String draft;
    public final boolean isActive;
    public final String chatName;
    public final boolean canSend;
    public final String hint;
    public final String warningText;
    public final g71 onDraftChange;
    public final v61 onSend;
    public final v61 onAttach;
    public final g71 onDeleteMsg;
    public final g71 onRetryMsg;
    public final g71 onSaveEndToEnd;
    public final boolean isSending;
    public final String failureText;
    public final v61 onRetryFailed;
    public final boolean isContact;
    public final ChatSettings replyTarget;
    public final g71 onViewContactInfo;
    public final v61 onCancelReply;
    /**
     * These are the two changed-flag words of the first call; on replay only this first word gets
     * bit 0 set, while changed1 goes through ChangedFlags.update as stored.
     */
    public final int changed;
    public final int changed1;
    /**
     * The defaults mask of the first call, handed back unaltered on every replay.
     */
    public final int defaults;

    /**
     * Stores all twenty-three values as given, with no copy or check; rows is kept by reference,
     * so a list changed after this point is what the next replay sees.
     */
    public ChatMessageBodyLambda(List rows, String draft, boolean isActive, String chatName, boolean canSend, String hint, String warningText, g71 onDraftChange, v61 onSend, v61 onAttach, g71 onDeleteMsg, g71 onRetryMsg, g71 onSaveEndToEnd, boolean isSending, String failureText, v61 onRetryFailed, boolean isContact, ChatSettings replyTarget, g71 onViewContactInfo, v61 onCancelReply, int changed, int changed1, int defaults) {
        this.rows = rows;
        this.draft = draft;
        this.isActive = isActive;
        this.chatName = chatName;
        this.canSend = canSend;
        this.hint = hint;
        this.warningText = warningText;
        this.onDraftChange = onDraftChange;
        this.onSend = onSend;
        this.onAttach = onAttach;
        this.onDeleteMsg = onDeleteMsg;
        this.onRetryMsg = onRetryMsg;
        this.onSaveEndToEnd = onSaveEndToEnd;
        this.isSending = isSending;
        this.failureText = failureText;
        this.onRetryFailed = onRetryFailed;
        this.isContact = isContact;
        this.replyTarget = replyTarget;
        this.onViewContactInfo = onViewContactInfo;
        this.onCancelReply = onCancelReply;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The first argument is the composer of this replay, cast to ca0; changed gets bit 0 set
        // before update, so stored flags 0x10 go in as update(0x11).
        MessageComposables.ChatMessageBody(this.rows, this.draft, this.isActive, this.chatName, this.canSend, this.hint,
                this.warningText, this.onDraftChange, this.onSend, this.onAttach, this.onDeleteMsg, this.onRetryMsg,
                this.onSaveEndToEnd, this.isSending, this.failureText, this.onRetryFailed, this.isContact,
                this.replyTarget, this.onViewContactInfo, this.onCancelReply, (ca0) obj,
                ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaults);
        // Every call returns Unit once the body has been composed.
        return Unit.INSTANCE;
    }
}
