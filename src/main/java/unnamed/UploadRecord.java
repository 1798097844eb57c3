package unnamed;

/**
 * What goes to the server for one encrypted message or file: the Base64 ciphertext and IV, the
 * content key sealed for the recipient and for the sender, or a JSON map of sealed keys by user id
 * for a group. The key type, message timestamp and signatures are added by later steps and start
 * out null.
 */
public final class UploadRecord {
    public final String content;
    public final String iv;
    public final String encryptedAesKey;
    public final String encryptedAesKeySender;
    public final String encryptedKeys;
    public final String keyType;
    public final Long messageTimestamp;
    public final String signatures;

    /** defaults marks the trailing fields left at their defaults; here that is all three of them. */
    public UploadRecord(String content, String iv, String encryptedAesKey, String encryptedAesKeySender, String encryptedKeys, int defaults) {
        this.content = content;
        this.iv = iv;
        this.encryptedAesKey = encryptedAesKey;
        this.encryptedAesKeySender = encryptedAesKeySender;
        this.encryptedKeys = encryptedKeys;
        this.keyType = null;
        this.messageTimestamp = null;
        this.signatures = null;
    }
}
