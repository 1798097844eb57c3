/*
 * One entry of a chat's message list as the screens show it. The constructor and copy follow the
 * data-class defaults form: bit n of the mask set means field n keeps its default (constructor) or
 * its current value (copy). Fields by bit: 0 id, 1 senderName, 2 mine, 3 text, 4 timestamp,
 * 5 failed (the text is a could-not-decrypt notice), 6 info (the file), 7 deleted, 8 read (the peer
 * read it), 10 unverified (a signature that does not verify, or a peer key that changed),
 * 11 expiresAt (disappearing deadline in ms, 0 for none), 12 timestampMillis (the signed send
 * time, set only when the signature verified), 13 unsigned (no signature from a peer that has
 * signing keys), 14 systemNotice (the disappearing mode a setting message announces), 15 replyTo
 * (the quoted message). status is where an outgoing message stands (Sent for everything that came
 * from the server).
 */
package unnamed;

public final class TextEventResult {
    public final long id;
    public final String senderName;
    public final boolean mine;
    public final String text;
    public final String timestamp;
    public final boolean failed;
    public final TextInfo info;
    public final boolean deleted;
    public final boolean read;
    public final boolean unverified;
    public final long expiresAt;
    public final Long timestampMillis;
    public final boolean unsigned;
    public final Integer systemNotice;
    public final ChatSettings replyTo;
    public final DeliveryStatus status;
    /** The same values under the names the chat's list reads (MessageComposables): muted is failed. */
    public final boolean isMe;
    public final boolean isRead;
    public final boolean isMuted;
    public final boolean isDeleted;
    public final boolean isUnverified;
    public final String time;
    public final TextInfo file;

    public TextEventResult(long id, String senderName, boolean mine, String text, String timestamp, boolean failed, TextInfo info, boolean deleted, boolean read, boolean unverified, long expiresAt, Long timestampMillis, boolean unsigned, Integer systemNotice, ChatSettings replyTo) {
        this(id, senderName, mine, text, timestamp, failed, info, deleted, read, unverified, expiresAt, timestampMillis, unsigned, systemNotice, replyTo, DeliveryStatus.Sent);
    }

    public TextEventResult(long id, String senderName, boolean mine, String text, String timestamp, boolean failed, TextInfo info, boolean deleted, boolean read, boolean unverified, long expiresAt, Long timestampMillis, boolean unsigned, Integer systemNotice, ChatSettings replyTo, DeliveryStatus status) {
        this.id = id;
        this.senderName = senderName;
        this.mine = mine;
        this.text = text;
        this.timestamp = timestamp;
        this.failed = failed;
        this.info = info;
        this.deleted = deleted;
        this.read = read;
        this.unverified = unverified;
        this.expiresAt = expiresAt;
        this.timestampMillis = timestampMillis;
        this.unsigned = unsigned;
        this.systemNotice = systemNotice;
        this.replyTo = replyTo;
        this.status = status;
        this.isMe = mine;
        this.isRead = read;
        this.isMuted = failed;
        this.isDeleted = deleted;
        this.isUnverified = unverified;
        this.time = timestamp;
        this.file = info;
    }

    /**
     * The defaults form the decoders call. Field 7 (deleted) has no argument of its own: a caller
     * that clears its bit passes it as set, which is how a deleted entry is built. Every field left
     * out of the arguments takes its default.
     */
    public TextEventResult(long id, String senderName, boolean mine, String text, String timestamp, boolean failed, TextInfo info, boolean read, boolean unverified, ChatSettings replyTo, int mask) {
        this((mask & 0x1) != 0 ? 0L : id,
                (mask & 0x2) != 0 ? "" : senderName,
                (mask & 0x4) != 0 ? false : mine,
                (mask & 0x8) != 0 ? "" : text,
                (mask & 0x10) != 0 ? "" : timestamp,
                (mask & 0x20) != 0 ? false : failed,
                (mask & 0x40) != 0 ? null : info,
                (mask & 0x80) == 0,
                (mask & 0x100) != 0 ? false : read,
                (mask & 0x400) != 0 ? false : unverified,
                0L, null, false, null,
                (mask & 0x8000) != 0 ? null : replyTo);
    }

    /**
     * The data-class copy with the arguments callers pass: text (bit 3), info (6), read (8),
     * unverified (10), expiresAt (11), timestampMillis (12), unsigned (13) and systemNotice (14).
     */
    public static TextEventResult copy(TextEventResult entry, String text, TextInfo info, boolean read, boolean unverified, long expiresAt, Long timestampMillis, boolean unsigned, Integer systemNotice, int mask) {
        return new TextEventResult(entry.id, entry.senderName, entry.mine,
                (mask & 0x8) != 0 ? entry.text : text,
                entry.timestamp, entry.failed,
                (mask & 0x40) != 0 ? entry.info : info,
                entry.deleted,
                (mask & 0x100) != 0 ? entry.read : read,
                (mask & 0x400) != 0 ? entry.unverified : unverified,
                (mask & 0x800) != 0 ? entry.expiresAt : expiresAt,
                (mask & 0x1000) != 0 ? entry.timestampMillis : timestampMillis,
                (mask & 0x2000) != 0 ? entry.unsigned : unsigned,
                (mask & 0x4000) != 0 ? entry.systemNotice : systemNotice,
                entry.replyTo, entry.status);
    }

    // The realtime handlers name mine "outgoing" and read "seen".
    public final boolean getOutgoing() {
        return this.mine;
    }

    public final boolean getSeen() {
        return this.read;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextEventResult)) {
            return false;
        }
        TextEventResult that = (TextEventResult) other;
        return this.id == that.id && Equality.areEqual(this.senderName, that.senderName) && this.mine == that.mine
                && Equality.areEqual(this.text, that.text) && Equality.areEqual(this.timestamp, that.timestamp)
                && this.failed == that.failed && Equality.areEqual(this.info, that.info) && this.deleted == that.deleted
                && this.read == that.read && this.unverified == that.unverified && this.expiresAt == that.expiresAt
                && Equality.areEqual(this.timestampMillis, that.timestampMillis) && this.unsigned == that.unsigned
                && Equality.areEqual(this.systemNotice, that.systemNotice) && Equality.areEqual(this.replyTo, that.replyTo)
                && this.status == that.status;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.senderName, this.mine, this.text, this.timestamp, this.failed, this.info,
                this.deleted, this.read, this.unverified, this.expiresAt, this.timestampMillis, this.unsigned,
                this.systemNotice, this.replyTo, this.status);
    }

    @Override
    public final String toString() {
        return "ChatMessage(id=" + this.id + ", senderName=" + this.senderName + ", mine=" + this.mine + ", text=" + this.text
                + ", timestamp=" + this.timestamp + ", failed=" + this.failed + ", file=" + this.info + ", deleted=" + this.deleted
                + ", read=" + this.read + ", unverified=" + this.unverified + ", expiresAt=" + this.expiresAt
                + ", timestampMillis=" + this.timestampMillis + ", unsigned=" + this.unsigned + ", systemNotice="
                + this.systemNotice + ", replyTo=" + this.replyTo + ", status=" + this.status + ")";
    }
}
