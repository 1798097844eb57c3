/*
 * Immutable value pairing a network type with a mobile subtype, with field-wise equality and a
 * matching hash.
 */
package unnamed;

public final class NetworkConnectionInfo extends ConnectionInfo {

    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{"
                + "networkType=" + networkType + ", "
                + "mobileSubtype=" + mobileSubtype
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Both fields are compared null-safely: two nulls are equal, while one null is not.
        if (o instanceof ConnectionInfo) {
            ConnectionInfo that = (ConnectionInfo) o;
            return (this.networkType == null ? ((NetworkConnectionInfo) that).networkType == null : this.networkType.equals(((NetworkConnectionInfo) that).networkType))
                && (this.mobileSubtype == null ? ((NetworkConnectionInfo) that).mobileSubtype == null : this.mobileSubtype.equals(((NetworkConnectionInfo) that).mobileSubtype));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field's hash by multiplying by 1000003 and xoring. With both fields null, the
        // int wraps to -721379959 (1000003 squared mod 2^32).
        int h = 1;
        h *= 1000003;
        h ^= (networkType == null) ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= (mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
        return h;
    }
}
