/*
 * A list item's id as its key, chosen by kind: 0 a friend's (the chat list's new items), 6 a
 * group's (the groups list); see TaggedLambda kinds 1 and 4.
 */
package unnamed;

public final class ItemIdLambda implements Lambda1 {
    public final byte kind;

    public ItemIdLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Long.valueOf(this.kind == 0 ? ((Peer) item).peerId : ((GroupInfo) item).id);
    }
}
