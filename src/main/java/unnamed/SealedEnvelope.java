package unnamed;

/**
 * A hybrid X25519 + ML-KEM envelope: the sender's ephemeral X25519 public key, the ML-KEM
 * ciphertext, the AES-GCM nonce and ciphertext, and the suite name (null for version 1).
 * associatedData stays null unless a caller sets it; a null value authenticates as empty.
 */
public final class SealedEnvelope {
    public final int version;
    public final byte[] ephemeralPublicKey;
    public final byte[] kemCiphertext;
    public final byte[] nonce;
    public final byte[] ciphertext;
    public final String suite;
    public byte[] associatedData;

    public SealedEnvelope(int version, byte[] ephemeralPublicKey, byte[] kemCiphertext, byte[] nonce, byte[] ciphertext, String suite) {
        this.version = version;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.kemCiphertext = kemCiphertext;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
        this.suite = suite;
    }
}
