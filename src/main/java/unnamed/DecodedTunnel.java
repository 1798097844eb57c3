/*
 * A tunnel link's envelope once opened and cross-checked: the chat type ("dm" or "group"), the
 * sender, the participants in ascending order, the group id (null for a dm), the creation time and
 * the header's signature with the bytes it covers, not yet verified.
 */
package unnamed;

import java.util.List;

public final class DecodedTunnel {
    public final String type;
    public final Long senderId;
    public final List participants;
    public final Long groupId;
    public final long createdAt;
    public final SignatureInput signature;

    public DecodedTunnel(String type, Long senderId, List participants, Long groupId, long createdAt, SignatureInput signature) {
        this.type = type;
        this.senderId = senderId;
        this.participants = participants;
        this.groupId = groupId;
        this.createdAt = createdAt;
        this.signature = signature;
    }
}
