/*
 * Loads the account's own key data and its device requests from two API endpoints and merges them
 * into viewModel.stateFlow. On success it copies in the record's devices (registeredDevices), any
 * pending root reset time and the parsed device requests. Cancellation is rethrown; on any other
 * throwable it sets only an error
 * message. In both
 * paths authenticated reflects whether currentAccount is non-null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class CryptoDeviceFetcher(
    private val viewModel: DeviceSessionRepository,
    private val currentAccount: DecryptedBody?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The launch block form DeviceSessionRepository.reload starts: (repository, keys, completion).
    constructor(viewModel: DeviceSessionRepository, currentAccount: DecryptedBody?, completion: Continuation<*>?) : this(viewModel, currentAccount)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { with(scope) { invoke() } }).startCoroutineUninterceptedOrReturn(completion)

    // Under its own JVM name: compiled, the suspend extension would have the signature of invoke above.
    @JvmName("fetch")
    suspend fun CoroutineScope.invoke() {
        try {
            val self = ElvaDexApi.executeRequest("/api/crypto/v2/keys/self")
            val selfObj = self
            val registeredDevices = CheckUtils.parsePeerKeys(selfObj).devices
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
            val devices = ElvaDexApi.executeRequest("/api/crypto/v2/device-requests")
            val items = devices.getArray("items")
            // Device requests are parsed only with a current account, because their codes need its
            // VaultKeys; without one the list is empty.
            val deviceRequests =
                if (currentAccount != null) {
                    val crypto = currentAccount.kind as EncryptedPayload
                    DeviceSessionRepository.parseDevices(items, crypto)
                } else {
                    emptyList<Any?>()
                }
            viewModel.stateFlow.value =
                viewModel.stateFlow.value.copy(
                    authenticated = currentAccount != null,
                    deviceRequests = deviceRequests,
                    registeredDevices = registeredDevices,
                    rootResetReadyAt = rootResetReadyAt,
                )
        } catch (e: CancellationException) {
            throw e
        } catch (err: Throwable) {
            // copy keeps the device lists from the previous state and changes only authenticated
            // and errorMessage.
            viewModel.stateFlow.value =
                viewModel.stateFlow.value.copy(
                    authenticated = currentAccount != null,
                    errorMessage = ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, err),
                )
        }
    }
}
