package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The job DeviceSessionRepository.refresh launches (kind 8): it runs one device action (approve,
 * deny, root reset...) given as a suspend function, then reloads the device list; a failure ends
 * the loading state with the error's text instead.
 */
class RefreshJob(
    private val repository: DeviceSessionRepository,
    private val action: Function1<*, *>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val flow = repository.stateFlow
        try {
            @Suppress("UNCHECKED_CAST")
            (action as suspend () -> Any?).invoke()
            flow.value = flow.value.copy(loading = false, errorMessage = null)
            repository.reload()
        } catch (e: CancellationException) {
            flow.value = flow.value.copy(loading = false)
            throw e
        } catch (e: Throwable) {
            flow.value = flow.value.copy(loading = false, errorMessage = ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, e))
        }
    }
}
