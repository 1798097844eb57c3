package unnamed

/**
 * One device of an account's v2 key record (keys/self "devices"): its id, its signing public key,
 * the certificate the root key gave it ("" when none) and whether it was revoked.
 */
data class DeviceKey(
    @JvmField val deviceId: Int,
    @JvmField val sigPub: String,
    @JvmField val cert: String,
    @JvmField val revoked: Boolean,
)
