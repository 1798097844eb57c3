/*
 * The open direct chat: the peer, the messages on screen and how the peer's keys stand. copy follows
 * the data-class copy with a defaults mask over the chat's fields, in which bit 0x2 is the message
 * list and bit 0x10 the key state.
 */
package unnamed;

import java.util.List;

public final class ChatData {
    public final Peer peer;
    public final List<TextEventResult> messages;
    /** Whether the peer has keys to encrypt for. */
    public final boolean hasKeys;
    /** The peer's identity as the trust store keeps it (RequestInfo.encoded); null without keys. */
    public final String fingerprint;
    /** The peer's identity against the trust store: New, Same or Changed. */
    public final EncryptionState keyState;
    /** The warning the chat screen shows over the messages (SignatureState.of). */
    public final SignatureState signature;

    public ChatData(Peer peer, List<TextEventResult> messages) {
        this(peer, messages, false, null, null);
    }

    public ChatData(Peer peer, List<TextEventResult> messages, boolean hasKeys, String fingerprint, EncryptionState keyState) {
        this.peer = peer;
        this.messages = messages;
        this.hasKeys = hasKeys;
        this.fingerprint = fingerprint;
        this.keyState = keyState;
        this.signature = SignatureState.of(messages);
    }

    /** The peer under the name the realtime collectors read it by. */
    public final Peer getData() {
        return this.peer;
    }

    /** The peer under the name the chat coordinator reads it by. */
    public final Peer getContact() {
        return this.peer;
    }

    public static ChatData copy(ChatData chat, List<TextEventResult> messages, Object keyState, int mask) {
        return new ChatData(chat.peer, (mask & 0x2) != 0 ? chat.messages : messages, chat.hasKeys, chat.fingerprint,
                (mask & 0x10) != 0 ? chat.keyState : (EncryptionState) keyState);
    }
}
