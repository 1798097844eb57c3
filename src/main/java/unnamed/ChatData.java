/*
 * The open direct chat: the peer and the messages on screen. Only what the realtime handlers read is
 * here so far. copy follows the data-class copy with a defaults mask over the chat's fields, in which
 * bit 0x2 is the message list; keyState (bit 0x10) belongs to the key-state field that comes with the
 * chat screens and is not kept yet.
 */
package unnamed;

import java.util.List;

public final class ChatData {
    public final Peer peer;
    public final List<TextEventResult> messages;

    public ChatData(Peer peer, List<TextEventResult> messages) {
        this.peer = peer;
        this.messages = messages;
    }

    public static ChatData copy(ChatData chat, List<TextEventResult> messages, Object keyState, int mask) {
        return new ChatData(chat.peer, (mask & 0x2) != 0 ? chat.messages : messages);
    }
}
