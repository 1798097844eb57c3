/*
 * Immutable value pairing a peer with its last chat message and an unread count. Equality and
 * hashing use all three fields, and toString prints them in declaration order.
 */
package unnamed;

public final class Conversation {

	public final Peer peer;

	public final ChatMessage lastMessage;

	public final int unread;

	public Conversation(Peer peer, ChatMessage lastMessage, int unread) {
		this.peer = peer;
		this.lastMessage = lastMessage;
		this.unread = unread;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Conversation)) {
			return false;
		}
		Conversation other = (Conversation) o;
		// Calls equals on peer and lastMessage, so both must be non-null for comparison to work.
		return this.peer.equals(other.peer) && this.lastMessage.equals(other.lastMessage) && this.unread == other.unread;
	}

	@Override
	public final int hashCode() {
		int result = this.peer.hashCode();
		// Combines fields with multiplier 31, so peer hash 1, message hash 2 and unread 3 give
		// (1*31+2)*31+3 = 1026.
		return (((result * 31) + this.lastMessage.hashCode()) * 31) + Integer.hashCode(this.unread);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Conversation(peer=");
		sb.append(this.peer);
		sb.append(", lastMessage=");
		sb.append(this.lastMessage);
		sb.append(", unread=");
		return CanvasUtil.appendAndClose(sb, this.unread, ")");
	}
}
