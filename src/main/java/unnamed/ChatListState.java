package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The chats the sidebar lists, in the order shown (ChatListEntry items).
 */
public final class ChatListState {
    public final List entries;

    public ChatListState(List entries) {
        this.entries = Collections.unmodifiableList(entries);
    }
}
