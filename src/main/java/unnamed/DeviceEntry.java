/*
 * One device of a peer's v2 identity: its device id (-1 when the server gave none), its signing
 * public key, its certificate (empty when none) and whether it was revoked.
 */
package unnamed;

public final class DeviceEntry {
    public final int id;
    public final String sigPub;
    public final String cert;
    public final boolean revoked;

    public DeviceEntry(int id, String sigPub, String cert, boolean revoked) {
        this.id = id;
        this.sigPub = sigPub;
        this.cert = cert;
        this.revoked = revoked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceEntry)) {
            return false;
        }
        DeviceEntry that = (DeviceEntry) other;
        return this.id == that.id && Equality.areEqual(this.sigPub, that.sigPub) && Equality.areEqual(this.cert, that.cert) && this.revoked == that.revoked;
    }

    @Override
    public final int hashCode() {
        return (((((Integer.hashCode(this.id) * 31) + this.sigPub.hashCode()) * 31) + this.cert.hashCode()) * 31) + Boolean.hashCode(this.revoked);
    }

    @Override
    public final String toString() {
        return "DeviceEntry(id=" + this.id + ", sigPub=" + this.sigPub + ", cert=" + this.cert + ", revoked=" + this.revoked + ")";
    }
}
