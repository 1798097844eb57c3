package unnamed;

/**
 * An opened frame: its kind (1 to 4), the payload, the frame's nonce and its timestamp. A decoded
 * one (ComposeUtils.decodeResult and the v2 decrypt routines there) also has its text (kind 1
 * only) and the nonce as hex; status and bytes are the decoded names of kind and payload (bytes
 * kept for kind 2 only).
 */
public final class DecryptResult {
    public final int kind;
    public final byte[] payload;
    public final byte[] nonce;
    public final long timestamp;
    public final String text;
    public final int status;
    public final String hash;
    public final byte[] bytes;

    public DecryptResult(int kind, byte[] payload, byte[] nonce, long timestamp) {
        this.kind = kind;
        this.payload = payload;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.text = null;
        this.status = kind;
        this.hash = null;
        this.bytes = payload;
    }

    public DecryptResult(String text, int status, String hash, byte[] bytes) {
        this.kind = status;
        this.payload = bytes;
        this.nonce = null;
        this.timestamp = 0L;
        this.text = text;
        this.status = status;
        this.hash = hash;
        this.bytes = bytes;
    }
}
