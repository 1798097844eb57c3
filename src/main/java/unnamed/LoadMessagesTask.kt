/*
 * Turns the history of an opened direct chat into the rows on screen (MessageListLoader), checking
 * signatures against the peer's keys; run by ChatController.openChat off the main thread.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadMessagesTask(
    private val controller: ChatController,
    private val result: TunnelConversation,
    private val userId: Long,
    private val contact: Peer,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<TextEventResult> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<TextEventResult> {
        val peer = result.peer ?: contact
        val loader = MessageListLoader(controller.mapper, result.messages, userId, SignerKeys(peer.publicKeyEd25519, peer.publicKeyMldsa), peer.id, null)
        return (loader as suspend CoroutineScope.() -> List<TextEventResult>).invoke(scope)
    }
}
