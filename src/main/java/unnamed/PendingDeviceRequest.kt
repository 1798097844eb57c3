/*
 * One open device request as GET /api/crypto/v2/device-requests lists it (items[]): its id, the
 * requesting device's id and label, the pairing code that came with it, the device's signing
 * public key (Base64) and when the request expires.
 */
package unnamed

data class PendingDeviceRequest(
    @JvmField val id: String,
    @JvmField val deviceId: Int,
    @JvmField val label: String,
    @JvmField val deviceSig: String,
    @JvmField val signaturePub: String,
    @JvmField val expiresAt: Long,
)
