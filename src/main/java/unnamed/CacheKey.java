/*
 * Key pairing a HostAddress with a secure flag, equal only when both match.
 */
package unnamed;

public final class CacheKey {
    public final HostAddress address;
    public final boolean secure;

    public CacheKey(HostAddress address, boolean secure) {
        this.address = address;
        this.secure = secure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        if (((CacheKey) obj).address.equals(address) && ((CacheKey) obj).secure == secure) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The address hash is XORed with 1000003 and multiplied by it, then XORed with the flag's
        // Boolean hash (1231 for true, 1237 for false), so one address hashes differently when
        // secure.
        int hash = (address.hashCode() ^ 1000003) * 1000003;
        return Boolean.valueOf(secure).hashCode() ^ hash;
    }
}
