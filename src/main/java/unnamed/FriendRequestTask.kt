/*
 * The add-friend list's send control on a search result (LifecycleEntry): a friend request to
 * that user (MessageApi.sendFriendRequest). On success the user's id joins the list's sent ids,
 * so the row shows request_sent; a failure goes to the error line.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class FriendRequestTask(
    private val viewModel: AppViewModel,
    private val userId: Long,
    private val sentIds: MutableState<Set<Long>>,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(): Any? {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { MessageApi.sendFriendRequest(userId, it) }
            sentIds.value = sentIds.value + userId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.chatController.showError(ErrorMapper.toUserMessage(null, e))
        }
        return Unit
    }
}
