/*
 * Loads the group list for the view model's group coordinator (the four-argument ChatController),
 * in the launchable form (scope, continuation): kind 2 at start-up, kind 0 on refreshGroups. The
 * list goes into the coordinator's session flow while its progress flag is up; nothing is loaded
 * while no account is signed in, and a failure goes to the error line through its ErrorReporter.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

class ReloadCoroutine(private val helper: ChatController, completion: Continuation<*>?, private val kind: Byte) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { reload() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun reload(): Any? {
        val errors = helper.chatState as ErrorReporter
        errors.owner.appContainer.getUserId() ?: return Unit
        val busy = helper.progress as MutableStateFlow<Boolean>
        busy.value = true
        try {
            (helper.session as MutableStateFlow<Any?>).value = ElvaDexApi.getGroups()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errors.report(ErrorMapper.toUserMessage(ElvaDexSession.errorMapper, e))
        } finally {
            busy.value = false
        }
        return Unit
    }
}
