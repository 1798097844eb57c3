/*
 * A message that is handed on as it was received: who sent it, its text, its signature over the
 * digest of its signed content (payload.first the signature, payload.second the digest), and
 * whether the server has taken it.
 */
package unnamed;

public final class PendingMessage {
    public final long senderId;
    public final String text;
    public final CipherOutput payload;
    public final boolean delivered;

    public PendingMessage(long senderId, String text, CipherOutput payload, boolean delivered) {
        this.senderId = senderId;
        this.text = text;
        this.payload = payload;
        this.delivered = delivered;
    }
}
