/*
 * An immutable pair of an Ed25519 key string and an ML-DSA-65 key string, compared by value.
 */
package unnamed;

public final class SignerKeys {
    public final String ed25519;
    public final String mldsa65;

    public SignerKeys(String ed25519, String mldsa65) {
        this.ed25519 = ed25519;
        this.mldsa65 = mldsa65;
    }

    /**
     * Two instances are equal when both key strings compare equal through Equality.areEqual.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignerKeys) {
                SignerKeys that = (SignerKeys) other;
                return Equality.areEqual(this.ed25519, that.ed25519) && Equality.areEqual(this.mldsa65, that.mldsa65);
            }
            return false;
        }
        return true;
    }

    /**
     * Either field may be null. A null field hashes as 0, so two instances with the same nulls
     * hash alike.
     */
    public final int hashCode() {
        int hash = this.ed25519 == null ? 0 : this.ed25519.hashCode();
        return ((hash * 31) + 0) * 31 + (this.mldsa65 != null ? this.mldsa65.hashCode() : 0);
    }

    public final String toString() {
        return "SignerKeys(ed25519=" + this.ed25519 + ", mldsa=null, mldsa65=" + this.mldsa65 + ")";
    }
}
