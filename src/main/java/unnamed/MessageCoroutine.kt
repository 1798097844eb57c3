/*
 * The coroutine bodies AppViewModel runs with a helper, a subject and a detail, in two forms.
 * With the SearchViewModel, a query and a revision it is a user search: it asks the server for
 * users matching the query and publishes them on the SearchViewModel, unless a newer query (a
 * higher revision) has taken over meanwhile. The searching flag is up while the request runs.
 * With the chat coordinator (ChatController), a friend and a message it forwards the message's
 * text to that friend (AppViewModel.forwardMessage, run through the chat state's runGuarded): the
 * friend's keys are fetched and checked as opening their chat does, and the text goes out through
 * the coordinator's send.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import org.elvadex.app.R

class MessageCoroutine private constructor(
    private val owner: Any,
    private val subject: Any,
    private val detail: Any,
) : (Any?, Continuation<Any?>) -> Any? {

    constructor(search: SearchViewModel, query: String, revision: Int, completion: Continuation<*>?) :
        this(search, query, revision)

    constructor(controller: ChatController, contact: Friend, message: PendingMessage, completion: Continuation<*>?) :
        this(controller, contact, message)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            if (owner is SearchViewModel) {
                runSearch(owner, subject as String, detail as Int)
            } else {
                forward(owner as ChatController, subject as Friend, detail as PendingMessage)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun runSearch(search: SearchViewModel, query: String, revision: Int): Any? {
        search.setSearching(true)
        try {
            val found = ElvaDexApi.searchUsers(query)
            if (search.revision == revision) {
                search.results.value = found
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed search shows no results rather than the previous query's ones.
            if (search.revision == revision) {
                search.results.value = EmptySearchResult.INSTANCE
            }
        } finally {
            if (search.revision == revision) {
                search.setSearching(false)
            }
        }
        return Unit
    }

    private suspend fun forward(controller: ChatController, contact: Friend, message: PendingMessage): Any? {
        val state = controller.chatState as ChatState
        val session = controller.session as Session
        try {
            val userId = session.userId() ?: throw IllegalStateException(StringResources.get(R.string.e_no_user))
            val peer = ChatApi.openChat(contact.id, userId).contact
                ?: throw IllegalStateException(StringResources.get(R.string.e_peer_keys_unreadable))
            val keys = ChatController.peerKeys(peer)
            var status = if (keys != null) session.trustStore().updateTrust(peer.id, keys) else EncryptionState.Same
            if (controller.isKeyRejected(peer)) {
                status = EncryptionState.Changed
            }
            // A peer whose key changed is not written to until the change is looked at in its chat.
            if (status == EncryptionState.Changed) {
                state.showError(StringResources.get(R.string.e_peer_key_changed_block))
                return Unit
            }
            val hasKeys = peer.publicKey() != null || peer.v2Keys?.hasValidV2Keys() == true
            controller.send(ChatData(peer, emptyList(), hasKeys, keys?.encoded(), status), message.text, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.showError(ErrorMapper.toUserMessage(null, e))
        }
        return Unit
    }
}
