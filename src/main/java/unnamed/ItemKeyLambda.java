/*
 * A list item's key, chosen by kind: 2 a found user's (TaggedLambda kind 0), 29 a conversation's
 * (its peer's id; TaggedLambda kind 1).
 */
package unnamed;

public final class ItemKeyLambda implements Lambda1 {
    public final byte kind;

    public ItemKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Long.valueOf(this.kind == 2 ? ((Peer) item).peerId : ((Conversation) item).peer.peerId);
    }
}
