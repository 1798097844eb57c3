/*
 * Immutable value record for one invite code: its text, flags for used and expired, and creation
 * and expiry values held as strings. Equality, hashing and printing all cover the same five
 * fields, so instances with equal fields act as one key in hash collections.
 */
package unnamed;

public final class InviteCode {
    public final String code;
    public final boolean isUsed;
    public final String createdAt;
    public final String expiresAt;
    public final boolean isExpired;
    public static final ComponentRegistrar2 DEFAULT_FORMAT = new ComponentRegistrar2((byte) 13);

    public InviteCode(String code, boolean isUsed, String createdAt, String expiresAt, boolean isExpired) {
        this.code = code;
        this.isUsed = isUsed;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.isExpired = isExpired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteCode)) {
            return false;
        }
        InviteCode other = (InviteCode) obj;
        // Strings are compared by calling equals on this instance's values, so a null code,
        // createdAt or expiresAt here throws NullPointerException instead of returning false.
        if (!code.equals(other.code) || isUsed != other.isUsed || !createdAt.equals(other.createdAt) || !expiresAt.equals(other.expiresAt) || isExpired != other.isExpired) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds code, isUsed, createdAt and expiresAt in order with multiplier 31, then adds the
        // hash of isExpired last, covering the same fields that equals checks.
        return Boolean.hashCode(isExpired) + ((Strings.mixHash(Strings.mixHash(ClassRegistry.mixHash(code.hashCode() * 31, 31, isUsed), 31, createdAt), 31, expiresAt)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InviteCode(code=");
        sb.append(code);
        sb.append(", isUsed=");
        sb.append(isUsed);
        sb.append(", createdAt=");
        ClassRegistry.appendFields(sb, createdAt, ", expiresAt=", expiresAt, ", isExpired=");
        sb.append(isExpired);
        sb.append(")");
        return sb.toString();
    }
}
