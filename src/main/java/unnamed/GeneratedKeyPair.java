package unnamed;

/**
 * A fresh signing identity as Base64 text: the Ed25519 and ML-DSA-44 public keys, each with the
 * 32-byte seed it was derived from, which serves as the private key.
 */
public final class GeneratedKeyPair {
    public final String ed25519PublicKey;
    public final String ed25519PrivateKey;
    public final String mlDsaPublicKey;
    public final String mlDsaPrivateKey;

    public GeneratedKeyPair(String ed25519PublicKey, String ed25519PrivateKey, String mlDsaPublicKey, String mlDsaPrivateKey) {
        this.ed25519PublicKey = ed25519PublicKey;
        this.ed25519PrivateKey = ed25519PrivateKey;
        this.mlDsaPublicKey = mlDsaPublicKey;
        this.mlDsaPrivateKey = mlDsaPrivateKey;
    }

    /** The Ed25519 seed as bytes, a fresh copy the caller may zero when done. */
    public byte[] seed() {
        return Base64Text.decode(this.ed25519PrivateKey);
    }
}
