/*
 * Sends one authenticated device-session request chosen by mode: mode 0 denies the device request
 * named by requestId, and any other mode posts a root reset and stores a positive ready_at from
 * the reply in the repository's shared state.
 */
package unnamed

import java.net.URLEncoder

class DeviceRequestAction(
    private val mode: Int,
    private val store: DeviceSessionRepository,
    private val requestId: String
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // DENY — cihaz isteğini reddet.
                val id = URLEncoder.encode(requestId, "UTF-8")
                ElvaDexApi.sendAuthenticated(
                    "/api/crypto/v2/device-requests/$id/deny",
                    JsonParams(),
                    true
                )
            }

            else -> {
                // ROOT_RESET_REQUEST — dönüşte `ready_at` varsa state'e yazılır.
                val params = JsonParams()
                params.put(requestId, "password")
                val res =
                    ElvaDexApi.sendAuthenticated("/api/crypto/v2/root-reset", params, true)
                // Any exception while reading ready_at yields 0, which the check below treats as
                // nothing to store.
                val readyAt = try {
                    res.getLong("ready_at")
                } catch (_: Exception) {
                    0L
                }
                if (readyAt > 0) {
                    store.state.value = store.state.value.copy(rootResetReadyAt = readyAt)
                }
            }
        }
    }
}
