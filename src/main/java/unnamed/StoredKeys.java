package unnamed;

/**
 * The two public keys read from a stored JSON key pair, as Base64 text; either may be null when
 * its field was missing or empty.
 */
public final class StoredKeys {
    public final String ed25519;
    public final String mldsa;

    public StoredKeys(String ed25519, String mldsa) {
        this.ed25519 = ed25519;
        this.mldsa = mldsa;
    }
}
