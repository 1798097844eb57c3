/*
 * One row of the chat list (TaggedLambda kind 1), given its index, as SidebarParts.ChatList draws
 * a row: kind 0 a conversation (its peer's name and unread count), kind 1 a friend with no chat
 * yet. A click hands the row's peer to onClick.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LambdaReference implements Function4 {
    public final List items;
    public final Transformer onClick;
    public final byte kind;

    public LambdaReference(List items, Transformer onClick, byte kind) {
        this.items = items;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = this.items.get((Integer) index);
        Peer peer = this.kind == 0 ? ((Conversation) item).peer : (Peer) item;
        int unread = this.kind == 0 ? ((Conversation) item).unread : 0;
        ChatListEntry entry = new ChatListEntry(peer.peerId, peer.getName(), null, unread);
        SidebarParts.ChatList(new ChatListState(Collections.singletonList(entry)), id -> this.onClick.transform(peer), null, ModifierCompanion.INSTANCE, (ViewModel) composer, 0);
        return Unit.INSTANCE;
    }
}
