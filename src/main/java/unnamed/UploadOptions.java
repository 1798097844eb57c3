package unnamed;

/**
 * One recipient's public keys for a hybrid envelope: X25519 and ML-KEM-768.
 */
public class UploadOptions {
    public final byte[] x25519Key;
    public final byte[] mlKemKey;

    public UploadOptions(byte[] x25519Key, byte[] mlKemKey) {
        this.x25519Key = x25519Key;
        this.mlKemKey = mlKemKey;
    }
}
