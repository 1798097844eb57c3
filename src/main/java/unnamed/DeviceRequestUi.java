/*
 * Immutable row model for a device request, made of a request id, a label, an optional local code
 * and a mismatch flag. Equality and hashing cover all four fields, so two instances with the same
 * values count as one item.
 */
package unnamed;

public final class DeviceRequestUi {
    public final String requestId;
    public final String label;
    public final String localCode;
    public final boolean mismatch;

    public DeviceRequestUi(String requestId, String label, String localCode, boolean mismatch) {
        this.requestId = requestId;
        this.label = label;
        this.localCode = localCode;
        this.mismatch = mismatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeviceRequestUi)) {
                return false;
            }
            DeviceRequestUi deviceRequestUi = (DeviceRequestUi) obj;
            // requestId and label are dereferenced and must not be null; localCode goes through
            // areEqual, so two null codes count as equal.
            if (!this.requestId.equals(deviceRequestUi.requestId) || !this.label.equals(deviceRequestUi.label) || !Intrinsics.areEqual(this.localCode, deviceRequestUi.localCode) || this.mismatch != deviceRequestUi.mismatch) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three strings through Errors.mix and then adds the mismatch flag's hash; equal
        // objects give equal hashes because every field used in equals is included.
        return Boolean.hashCode(this.mismatch) + Errors.mix(Errors.mix(this.requestId.hashCode() * 31, 31, this.label), 31, this.localCode);
    }

    @Override
    public final String toString() {
        return "DeviceRequestUi(requestId=" + this.requestId + ", label=" + this.label + ", localCode=" + this.localCode + ", mismatch=" + this.mismatch + ")";
    }
}
