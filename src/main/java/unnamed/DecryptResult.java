package unnamed;

/**
 * An opened frame: its kind (1 to 4), the payload, the frame's nonce and its timestamp.
 */
public final class DecryptResult {
    public final int kind;
    public final byte[] payload;
    public final byte[] nonce;
    public final long timestamp;

    public DecryptResult(int kind, byte[] payload, byte[] nonce, long timestamp) {
        this.kind = kind;
        this.payload = payload;
        this.nonce = nonce;
        this.timestamp = timestamp;
    }
}
