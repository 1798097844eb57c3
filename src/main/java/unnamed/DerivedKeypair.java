package unnamed;

/**
 * The sender's side of a hybrid key exchange: the 1602-byte message for the recipient (header,
 * ML-KEM ciphertext, ephemeral X25519 public key) and the two 32-byte keys both sides derive.
 */
public final class DerivedKeypair {
    public final byte[] encapsulation;
    public final byte[] secret;
    public final byte[] secondKey;

    public DerivedKeypair(byte[] encapsulation, byte[] secret, byte[] secondKey) {
        this.encapsulation = encapsulation;
        this.secret = secret;
        this.secondKey = secondKey;
    }
}
