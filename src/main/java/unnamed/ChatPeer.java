/*
 * The peer of the open direct chat as the shell's top bar shows it: its id and its name.
 */
package unnamed;

public final class ChatPeer {
    public final long peerId;
    public final String name;

    public ChatPeer(long peerId, String name) {
        this.peerId = peerId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ChatPeer && ((ChatPeer) other).peerId == this.peerId
                && Equality.areEqual(((ChatPeer) other).name, this.name);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.peerId) * 31 + (this.name == null ? 0 : this.name.hashCode());
    }
}
