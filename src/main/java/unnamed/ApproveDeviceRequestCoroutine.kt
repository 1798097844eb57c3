/*
 * Approves one pending device request. It fetches the pending list, finds the entry with the given
 * id and checks its signature against the current signing key. It then builds a signed certificate
 * and posts it to that request's approve endpoint. Each failed step returns silently with nothing
 * sent: a missing key pair, a missing sequence, no items array, no match or a failed signature
 * check.
 */
package unnamed

import java.net.URLEncoder
import java.nio.ByteBuffer

suspend fun approveDeviceRequest(
    repository: unnamed.DeviceSessionRepository,
    requestId: String
) {
    val df = repository.keyApi.value as unnamed.DecryptedBody? ?: return
    val signingKey = df.first as unnamed.EncryptedPayload
    val deviceKey = df.second as unnamed.t22
    val sequence = repository.api.value as Long? ?: return
    val response = unnamed.ElvaDexApi.get("/api/crypto/v2/device-requests")
    val items = response.getArray("items") ?: return
    val list = ArrayList<unnamed.PendingDeviceRequest>(items.values.size)
    for (index in 0 until items.values.size) {
        val item = items.getObject(index)
        val requestIdValue = item.getString("request_id", "")
        // Absent or unreadable fields fall back to -1 for device_id and 0 for expires_at, and
        // missing strings become empty.
        var deviceId = -1
        try {
            deviceId = item.getInt("device_id")
        } catch (_: Exception) {
        }
        val label = item.getString("label", "")
        val code = item.getString("code", "")
        val signaturePub = item.getString("device_sig_pub", "")
        var expiresAt = 0L
        try {
            expiresAt = item.getLong("expires_at")
        } catch (_: Exception) {
        }
        list.add(unnamed.PendingDeviceRequest(requestIdValue, deviceId, label, code, signaturePub, expiresAt))
    }
    var match: unnamed.PendingDeviceRequest? = null
    for (candidate in list) {
        if (candidate.id == requestId) {
            match = candidate
            break
        }
    }
    val en = match ?: return
    val devicePub = unnamed.Base64Codec.decode(en.signaturePub)
    if (!unnamed.Ciphers.matches(en.deviceSig, devicePub, signingKey.selfKey)) {
        return
    }
    val longValue = (repository.timestamp.value as Number).toLong()
    val bs2 = unnamed.DeviceCert.wrap(
        sequence,
        en.deviceId,
        longValue,
        0L,
        signingKey.signingPublicKey,
        devicePub,
        signingKey.kemPublicKey
    )
    // The same timestamp and 0L go into both the wrapped payload and the certificate header below.
    val bs3 = unnamed.SignRequest(signingKey, deviceKey).sign(unnamed.DeviceCert.payloadPrefix, bs2)
    // Certificate: version byte 1, two longs, then the signed payload.
    val bs4 = ByteBuffer.allocate(bs3.size + 17)
        .put(1.toByte())
        .putLong(longValue)
        .putLong(0L)
        .put(bs3)
        .array()
    val cert = unnamed.Base64Codec.encode(bs4)
    // The id is URL-encoded before it goes into the path, so characters such as '/' do not split
    // the segment.
    val encodedId = URLEncoder.encode(requestId, "UTF-8")
    val path = "/api/crypto/v2/device-requests/$encodedId/approve"
    val gk = unnamed.JsonParams()
    gk.putString(cert, "cert")
    unnamed.ElvaDexApi.sendAuthenticated(path, gk, true)
}
