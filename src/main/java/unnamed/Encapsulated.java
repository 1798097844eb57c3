package unnamed;

/**
 * One ML-KEM encapsulation made by HybridEnvelope: the ciphertext for the key's owner and the
 * shared secret that stays with the sender.
 */
public final class Encapsulated {
    public final byte[] encapsulation;
    public final byte[] secret;

    public Encapsulated(byte[] encapsulation, byte[] secret) {
        this.encapsulation = encapsulation;
        this.secret = secret;
    }
}
