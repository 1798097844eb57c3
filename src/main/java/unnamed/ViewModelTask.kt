/*
 * View-model jobs that ChatActionTask launches by kind. Kind 0 makes a new invite code while the
 * view model's connecting flag is up (the settings button shows its progress by it) and reloads
 * the invite list. Kind 13 is
 * launched by ChatActionTask's kind 11, which nothing in the tree starts and no file says what it
 * did, so it refuses instead of guessing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class ViewModelTask(
    private val viewModel: AppViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(): Any? {
        if (kind.toInt() != 0) {
            throw UnsupportedOperationException("ViewModelTask $kind: the job it ran is not in the tree")
        }
        val connecting = viewModel.connecting
        connecting.setValue(true)
        try {
            ElvaDexApi.createInviteCode()
            viewModel.inviteCodes.setValue(ElvaDexApi.getInviteCodes())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.chatController.showError(ErrorMapper.toUserMessage(null, e))
        } finally {
            connecting.setValue(false)
        }
        return Unit
    }
}
