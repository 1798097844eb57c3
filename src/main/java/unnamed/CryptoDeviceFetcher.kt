/*
 * Loads the account's own key data and its device requests from two API endpoints and merges them
 * into viewModel.stateFlow. On success it copies in the peer key entries, any pending root reset
 * time and the parsed registered devices. On any throwable it sets only an error message. In both
 * paths authenticated reflects whether currentAccount is non-null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CryptoDeviceFetcher(
    private val viewModel: DeviceSessionRepository,
    private val currentAccount: DecryptedBody?,
) {
    suspend fun CoroutineScope.invoke() {
        try {
            val self = ApiClient.requestJson("/api/crypto/v2/keys/self") as JsonObject
            val selfObj = self
            val deviceRequests = Preconditions.parsePeerKeys(selfObj).entries
            // Non-null only when root_reset exists, its state is "pending" and ready_at reads as a
            // positive value; a missing ready_at becomes 0 and thus null.
            val rootResetReadyAt =
                selfObj.optObject("root_reset")?.let { obj ->
                    val state = obj.optString("state", "")
                    if (state != "pending") {
                        null
                    } else {
                        val ready =
                            try {
                                obj.getLong("ready_at")
                            } catch (_: Exception) {
                                0L
                            }
                        ready.takeIf { it > 0 }
                    }
                }
            val devices = ApiClient.requestJson("/api/crypto/v2/device-requests") as JsonObject
            val items = devices.getArray("items")
            // Registered devices are parsed only with a current account, because parsing needs its
            // VaultKeys; without one the list is empty.
            val registered =
                if (currentAccount != null) {
                    val crypto = currentAccount.content as VaultKeys
                    DeviceSessionRepository.parseDevices(items, crypto)
                } else {
                    emptyList<Any?>()
                }
            viewModel.stateFlow.value =
                viewModel.stateFlow.value.copy(
                    authenticated = currentAccount != null,
                    deviceRequests = deviceRequests,
                    registeredDevices = registered,
                    rootResetReadyAt = rootResetReadyAt,
                )
        } catch (err: Throwable) {
            // copy keeps the device lists from the previous state and changes only authenticated
            // and errorMessage.
            viewModel.stateFlow.value =
                viewModel.stateFlow.value.copy(
                    authenticated = currentAccount != null,
                    errorMessage = ErrorMapper.toUserMessage(VaultSession.errorMapper, err),
                )
        }
    }
}
