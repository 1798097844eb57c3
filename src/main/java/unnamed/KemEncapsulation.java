package unnamed;

/**
 * One ML-KEM encapsulation: the ciphertext that travels to the key's owner and the shared secret
 * that stays with the sender.
 */
public final class KemEncapsulation {
    public final byte[] ciphertext;
    public final byte[] sharedSecret;

    public KemEncapsulation(byte[] ciphertext, byte[] sharedSecret) {
        this.ciphertext = ciphertext;
        this.sharedSecret = sharedSecret;
    }
}
