/*
 * The payload of the certificate the root key gives an approved device (approveDeviceRequest):
 * the account's key sequence, the device id, when it was issued and until when it holds (0: no
 * end), then the root's signing public key, the device's signing public key and the account's
 * encryption public key, each behind its four-byte length. The root signs it under payloadPrefix,
 * so the signature cannot stand for another kind of message.
 */
package unnamed

import java.nio.ByteBuffer

object DeviceCert {
    @JvmField
    val payloadPrefix: ByteArray = "ElvaDex-device-cert-v1".toByteArray(Charsets.US_ASCII)

    @JvmStatic
    fun wrap(
        sequence: Long,
        deviceId: Int,
        issuedAt: Long,
        expiresAt: Long,
        rootKey: ByteArray,
        devicePub: ByteArray,
        accountKey: ByteArray,
    ): ByteArray =
        ByteBuffer.allocate(1 + 8 + 4 + 8 + 8 + 12 + rootKey.size + devicePub.size + accountKey.size)
            .put(1.toByte())
            .putLong(sequence)
            .putInt(deviceId)
            .putLong(issuedAt)
            .putLong(expiresAt)
            .putInt(rootKey.size).put(rootKey)
            .putInt(devicePub.size).put(devicePub)
            .putInt(accountKey.size).put(accountKey)
            .array()
}
