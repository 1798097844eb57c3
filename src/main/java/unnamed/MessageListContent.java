/*
 * The chat's message list content (MessageComposables.ChatMessageBody): one MessageBubble per row,
 * keyed by the row's id. A quote shows the quoted row when it is in the list (byId), and a tap on a
 * quote brings that row into view (latestRows gives its index now) and highlights it. In a group
 * (isGroup) the bubbles name their senders; elsewhere own bubbles show read ticks.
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
    public final g71 onDelete;
    public final g71 onRetry;
    public final boolean isGroup;
    public final g71 onDownload;
    public final g71 onReply;
    public final k52 latestRows;
    public final CoroutineScope scope;
    public final kr1 listState;
    public final Map byId;
    public final k52 highlighted;

    public MessageListContent(List rows, g71 onDelete, g71 onRetry, boolean isGroup, g71 onDownload, g71 onReply, k52 latestRows, CoroutineScope scope, kr1 listState, Map byId, k52 highlighted) {
        this.rows = rows;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.isGroup = isGroup;
        this.onDownload = onDownload;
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
        for (Object row : this.rows) {
            TextEventResult msg = (TextEventResult) row;
            items.item(Long.valueOf(msg.id), (Function3) (itemScope, composer, changed) -> {
                TextEventResult replied = msg.replyTo != null ? (TextEventResult) this.byId.get(Long.valueOf(msg.replyTo.id)) : null;
                MessageComposables.MessageBubble(msg, this.onDownload, this.onDelete, !this.isGroup, this.onRetry, this.isGroup,
                        this.onReply, replied, onQuoteClick, Objects.equals(this.highlighted.getValue(), Long.valueOf(msg.id)),
                        (ca0) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
