package unnamed;

/**
 * The key material ComposeUtils' v2 decryption reads: this device's KEM private bundle for direct
 * messages, and a community's key and board key for board messages.
 */
public final class EncryptedPayload {
    public final byte[] kemKey;
    public final byte[] communityKey;
    public final byte[] boardKey;

    public EncryptedPayload(byte[] kemKey, byte[] communityKey, byte[] boardKey) {
        this.kemKey = kemKey;
        this.communityKey = communityKey;
        this.boardKey = boardKey;
    }
}
