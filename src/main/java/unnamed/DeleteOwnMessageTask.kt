/*
 * Deletes one of the account's own messages (the delete dialog's confirm, AlertDialogLambda):
 * POST /delete-message {message_id}, with community_id while a community is open. The server then
 * sends delete_message to both sides, and that event takes the row out of the open chat
 * (SessionEventHandler kind 0). A refusal shows on the chat's error line.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DeleteOwnMessageTask(
    private val viewModel: AppViewModel,
    private val messageId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = JsonObject()
        body.putLong(messageId, "message_id")
        val community = viewModel.chatController.currentCommunity()?.community
        if (community != null) {
            body.putLong(community.id, "community_id")
        }
        try {
            ElvaDexApi.sendAuthenticated("/delete-message", body, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.setError(ErrorMapper.toUserMessage(null, e))
        }
    }
}
