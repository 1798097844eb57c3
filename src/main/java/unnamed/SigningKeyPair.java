/*
 * A value class holding ed25519 and mldsa65 public and private keys as encoded strings, with
 * field-by-field equals, hashCode and toString. Only the ed25519 private key can be decoded to
 * bytes, through seed.
 */
package unnamed;

public final class SigningKeyPair {
    public final String ed25519Public;
    public final String ed25519Private;
    public final String mldsa65Public;
    public final String mldsa65Private;

    public SigningKeyPair(String ed25519Public, String ed25519Private, String mldsa65Public, String mldsa65Private) {
        this.ed25519Public = ed25519Public;
        this.ed25519Private = ed25519Private;
        this.mldsa65Public = mldsa65Public;
        this.mldsa65Private = mldsa65Private;
    }

    /**
     * Returns null when ed25519Private is empty, otherwise its Base64Url-decoded bytes. The
     * mldsa65 keys are never decoded here.
     */
    public final byte[] seed() {
        String privateKey;
        if (this.ed25519Private.length() > 0) {
            privateKey = this.ed25519Private;
        } else {
            privateKey = null;
        }

        return privateKey != null ? Base64Url.decode(privateKey) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SigningKeyPair) {
                SigningKeyPair pair = (SigningKeyPair) other;
                // Three fields are compared null-tolerantly through Equality.areEqual.
                // ed25519Private is dereferenced directly here and in seed, so both
                // require it to be non-null.
                if (Equality.areEqual(this.ed25519Public, pair.ed25519Public)
                        && (this.ed25519Private).equals(pair.ed25519Private)
                        && Equality.areEqual(this.mldsa65Public, pair.mldsa65Public)
                        && Equality.areEqual(this.mldsa65Private, pair.mldsa65Private)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String ed25519Public = this.ed25519Public;
        // Each field's hash, or 0 for null, is added to a running total multiplied by 31.
        // Errors.mixString is how ed25519Private is folded into that total.
        int combined = Errors.mixString((ed25519Public == null ? 0 : ed25519Public.hashCode()) * 31, 31, this.ed25519Private);
        String mldsa65Public = this.mldsa65Public;
        int result = (combined + (mldsa65Public == null ? 0 : mldsa65Public.hashCode())) * 31;
        String mldsa65Private = this.mldsa65Private;
        return result + (mldsa65Private != null ? mldsa65Private.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SigningKeyPair(ed25519Public=" + ed25519Public + ", ed25519Private=" + ed25519Private + ", mldsa65Public="
                + mldsa65Public + ", mldsa65Private=" + mldsa65Private + ")";
    }
}
