/*
 * The signatures a message carries, each Base64 and each optional: Ed25519, ML-DSA under its first
 * field name "mldsa", and ML-DSA under "mldsa65".
 */
package unnamed;

public final class OptionalSignerKeys {
    public final String ed25519;
    public final String mldsa;
    public final String mldsa65;

    public OptionalSignerKeys(String ed25519, String mldsa, String mldsa65) {
        this.ed25519 = ed25519;
        this.mldsa = mldsa;
        this.mldsa65 = mldsa65;
    }
}
