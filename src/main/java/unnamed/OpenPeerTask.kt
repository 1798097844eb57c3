/*
 * Opens the direct chat with a peer (what AppViewModel.openPeer launches): the chat coordinator's
 * openChat asks for the conversation (POST /api/tunnel/data type dm), decrypts its history and
 * publishes the chat. token is the chat state's generation when the open began, so a later open or
 * a clear drops this one's result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OpenPeerTask(
    private val controller: ChatController,
    private val peer: Peer,
    private val token: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.openChat(peer, Conversation(peer, null, 0), token)
    }
}
