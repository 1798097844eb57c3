/*
 * The chat's message list content (MessageComposables.ChatMessageBody): one MessageBubble per row,
 * keyed by the row's id. A quote shows the quoted row when it is in the list (byId), and a tap on a
 * quote brings that row into view (latestRows gives its index now) and highlights it. Own bubbles
 * show read ticks where the conversation has them (showTicks: chats and groups), and a received
 * bubble names its sender when the row before it is not from the same sender. Rows past their
 * disappearing deadline are left out.
 *
 * ChatMessageBody hands its arguments 11 to 13 over in this order; the screens (CommunityUi) pass
 * the download action, the delete action (the pending-delete state) and the retry action there.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class MessageListContent implements g71 {
    public final List rows;
    public final g71 onDownload;
    public final g71 onDelete;
    public final boolean showTicks;
    public final g71 onRetry;
    public final g71 onReply;
    public final k52 latestRows;
    public final CoroutineScope scope;
    public final kr1 listState;
    public final Map byId;
    public final k52 highlighted;

    public MessageListContent(List rows, g71 onDownload, g71 onDelete, boolean showTicks, g71 onRetry, g71 onReply, k52 latestRows, CoroutineScope scope, kr1 listState, Map byId, k52 highlighted) {
        this.rows = rows;
        this.onDownload = onDownload;
        this.onDelete = onDelete;
        this.showTicks = showTicks;
        this.onRetry = onRetry;
        this.onReply = onReply;
        this.latestRows = latestRows;
        this.scope = scope;
        this.listState = listState;
        this.byId = byId;
        this.highlighted = highlighted;
    }

    @Override
    public final Object g(Object scope) {
        LazyItems items = (LazyItems) scope;
        g71 onQuoteClick = reply -> {
            long id = ((ChatSettings) reply).id;
            List current = (List) this.latestRows.getValue();
            for (int i = 0; i < current.size(); i++) {
                if (((TextEventResult) current.get(i)).id == id) {
                    this.listState.index = i;
                    this.highlighted.setValue(Long.valueOf(id));
                    break;
                }
            }
            return Unit.INSTANCE;
        };
        TextEventResult previous = null;
        for (Object row : this.rows) {
            TextEventResult msg = (TextEventResult) row;
            // A message whose disappearing timer ran out leaves the list.
            if (msg.expiresAt > 0 && msg.expiresAt <= System.currentTimeMillis()) {
                continue;
            }
            boolean showSender = previous == null || previous.isMe || !Objects.equals(previous.senderName, msg.senderName);
            previous = msg;
            items.item(Long.valueOf(msg.id), (Function3) (itemScope, composer, changed) -> {
                TextEventResult replied = msg.replyTo != null ? (TextEventResult) this.byId.get(Long.valueOf(msg.replyTo.id)) : null;
                MessageComposables.MessageBubble(msg, this.onDownload, this.onDelete, this.showTicks, this.onRetry, showSender,
                        this.onReply, replied, onQuoteClick, Objects.equals(this.highlighted.getValue(), Long.valueOf(msg.id)),
                        (ca0) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
