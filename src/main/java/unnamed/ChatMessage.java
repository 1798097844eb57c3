/*
 * Immutable value record for one chat message: ids, sender, text, deletion flag, attachment,
 * server timestamp, read time, signatures, and string fields for an IV, key type, several key
 * blobs, a message id in hex and base64 frame and wrap data. Equality, hashing and printing all
 * cover every one of the 21 fields. The shorter constructor is for callers without wire data; it
 * forwards to the full one.
 */
package unnamed;

public final class ChatMessage {
    public final long messageId;
    public final long senderId;
    public final String senderName;
    public final String content;
    public final String iv;
    public final String keyType;
    public final String encryptedAesKey;
    public final String encryptedAesKeySender;
    public final String encryptedKeysJson;
    public final boolean isDeleted;
    public final Attachment attachment;
    public final String timestamp;
    public final String readAt;
    public final boolean mine;
    public final String signatures;
    public final Long msgTs;
    public final int wireVer;
    public final String msgIdHex;
    public final String frameB64;
    public final String selfWrapB64;
    public final String wrapB64;

    // Bit 12 of the mask leaves readAt unset; the wire version defaults to 1.
    public ChatMessage(long id, long senderId, String senderName, String content, String iv, String keyType, String encryptedAesKey, String encryptedAesKeySender, String encryptedKeysJson, boolean isDeleted, Attachment attachment, String timestamp, String readAt, boolean mine, String signatures, Long msgTs, int defaultsMask) {
        // Only bit 0x1000 of the mask is tested, so mask 0x1001 also drops readAt while mask 0
        // keeps the caller's value. msgIdHex, frameB64, selfWrapB64 and wrapB64 are always null
        // here. A message built this way never equals one carrying those strings.
        this(id, senderId, senderName, content, iv, keyType, encryptedAesKey, encryptedAesKeySender, encryptedKeysJson, isDeleted, attachment, timestamp, (defaultsMask & 0x1000) != 0 ? null : readAt, mine, signatures, msgTs, 1, null, null, null, null);
    }

    /**
     * Every argument is stored as given, with no checks. Any reference field, including the boxed
     * msgTs, may be null.
     */
    public ChatMessage(long id, long senderId, String senderName, String content, String serverIv, String serverKeyType, String encAesForSelf, String encAesForSender, String encryptedKeysJson, boolean isDeleted, Attachment attachment, String serverTimestamp, String readAt, boolean isMine, String signatures, Long msgTs, int wireVer, String msgIdHex, String frameB64, String selfWrapB64, String wrapB64) {
        // Some parameter names differ from their fields: serverIv fills iv, encAesForSelf fills
        // encryptedAesKey, encAesForSender fills encryptedAesKeySender, serverTimestamp fills
        // timestamp and isMine fills mine.
        this.messageId = id;
        this.senderId = senderId;
        this.senderName = senderName;
        this.content = content;
        this.iv = serverIv;
        this.keyType = serverKeyType;
        this.encryptedAesKey = encAesForSelf;
        this.encryptedAesKeySender = encAesForSender;
        this.encryptedKeysJson = encryptedKeysJson;
        this.isDeleted = isDeleted;
        this.attachment = attachment;
        this.timestamp = serverTimestamp;
        this.readAt = readAt;
        this.mine = isMine;
        this.signatures = signatures;
        this.msgTs = msgTs;
        this.wireVer = wireVer;
        this.msgIdHex = msgIdHex;
        this.frameB64 = frameB64;
        this.selfWrapB64 = selfWrapB64;
        this.wrapB64 = wrapB64;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage msg)) {
            return false;
        }
        if (this.messageId != msg.messageId) {
            return false;
        }
        return !(this.senderId != msg.senderId) && Equality.areEqual(this.senderName, msg.senderName) && Equality.areEqual(this.content, msg.content) && Equality.areEqual(this.iv, msg.iv) && Equality.areEqual(this.keyType, msg.keyType) && Equality.areEqual(this.encryptedAesKey, msg.encryptedAesKey) && Equality.areEqual(this.encryptedAesKeySender, msg.encryptedAesKeySender) && Equality.areEqual(this.encryptedKeysJson, msg.encryptedKeysJson) && this.isDeleted == msg.isDeleted && Equality.areEqual(this.attachment, msg.attachment) && Equality.areEqual(this.timestamp, msg.timestamp) && Equality.areEqual(this.readAt, msg.readAt) && this.mine == msg.mine && Equality.areEqual(this.signatures, msg.signatures) && Equality.areEqual(this.msgTs, msg.msgTs) && this.wireVer == msg.wireVer && Equality.areEqual(this.msgIdHex, msg.msgIdHex) && Equality.areEqual(this.frameB64, msg.frameB64) && Equality.areEqual(this.selfWrapB64, msg.selfWrapB64) && Equality.areEqual(this.wrapB64, msg.wrapB64);
    }

    @Override
    public final int hashCode() {
        int hashCode = ClassRegistry.mixLong(Long.hashCode(this.messageId) * 31, 31, this.senderId);
        int hashCode2 = this.senderName == null ? 0 : this.senderName.hashCode();
        int e = Errors.mixString((hashCode + hashCode2) * 31, 31, this.content);
        int hashCode3 = this.iv == null ? 0 : this.iv.hashCode();
        int e2 = Errors.mixString((e + hashCode3) * 31, 31, this.keyType);
        int hashCode4 = this.encryptedAesKey == null ? 0 : this.encryptedAesKey.hashCode();
        int i = (e2 + hashCode4) * 31;
        int hashCode5 = this.encryptedAesKeySender == null ? 0 : this.encryptedAesKeySender.hashCode();
        int i2 = (i + hashCode5) * 31;
        int hashCode6 = this.encryptedKeysJson == null ? 0 : this.encryptedKeysJson.hashCode();
        int c = ClassRegistry.mixBoolean((i2 + hashCode6) * 31, 31, this.isDeleted);
        int hashCode7 = this.attachment == null ? 0 : this.attachment.hashCode();
        int e3 = Errors.mixString((c + hashCode7) * 31, 31, this.timestamp);
        int hashCode8 = this.readAt == null ? 0 : this.readAt.hashCode();
        int c2 = ClassRegistry.mixBoolean((e3 + hashCode8) * 31, 31, this.mine);
        int hashCode9 = this.signatures == null ? 0 : this.signatures.hashCode();
        int i3 = (c2 + hashCode9) * 31;
        Long l = this.msgTs;
        int hashCode10 = l == null ? 0 : l.hashCode();
        int d = Errors.mixInt(this.wireVer, (i3 + hashCode10) * 31, 31);
        int hashCode11 = this.msgIdHex == null ? 0 : this.msgIdHex.hashCode();
        int i4 = (d + hashCode11) * 31;
        int hashCode12 = this.frameB64 == null ? 0 : this.frameB64.hashCode();
        int i5 = (i4 + hashCode12) * 31;
        int hashCode13 = this.selfWrapB64 == null ? 0 : this.selfWrapB64.hashCode();
        int i6 = (i5 + hashCode13) * 31;
        String wrapB64 = this.wrapB64;
        // The last field is added without a trailing multiplication by 31, so it closes the chain.
        return i6 + (wrapB64 != null ? wrapB64.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output starts with "Message(id=" and labels timestamp as "ts". It prints every field
        // in full, including the key, signature and frame strings, so anything that logs this text
        // also records them.
        StringBuilder builder = new StringBuilder("Message(id=");
        builder.append(this.messageId);
        builder.append(", senderId=");
        builder.append(this.senderId);
        builder.append(", senderName=");
        builder.append(this.senderName);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", iv=");
        builder.append(this.iv);
        builder.append(", keyType=");
        builder.append(this.keyType);
        builder.append(", encryptedAesKey=");
        builder.append(this.encryptedAesKey);
        builder.append(", encryptedAesKeySender=");
        builder.append(this.encryptedAesKeySender);
        builder.append(", encryptedKeysJson=");
        builder.append(this.encryptedKeysJson);
        builder.append(", isDeleted=");
        builder.append(this.isDeleted);
        builder.append(", attachment=");
        builder.append(this.attachment);
        builder.append(", ts=");
        builder.append(this.timestamp);
        builder.append(", readAt=");
        builder.append(this.readAt);
        builder.append(", mine=");
        builder.append(this.mine);
        builder.append(", signatures=");
        builder.append(this.signatures);
        builder.append(", msgTs=");
        builder.append(this.msgTs);
        builder.append(", wireVer=");
        builder.append(this.wireVer);
        builder.append(", msgIdHex=");
        builder.append(this.msgIdHex);
        builder.append(", frameB64=");
        builder.append(this.frameB64);
        builder.append(", selfWrapB64=");
        builder.append(this.selfWrapB64);
        builder.append(", wrapB64=");
        builder.append(this.wrapB64);
        builder.append(")");
        return builder.toString();
    }
}
