/*
 * The open community chat as the community send (UpdateCoroutine kinds 0 and 1) sees it: the chat
 * state whose loading flag, composer and error line the send drives, and the reload of the
 * community (given by whoever opens it: the community's messages are decrypted against its members)
 * that runs once a message went out.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CommunityChat(
    @JvmField val state: ChatState,
    private val reload: suspend (Long) -> Unit,
) {

    /** Unit once community communityId was reloaded, or COROUTINE_SUSPENDED while it loads. */
    @Suppress("UNCHECKED_CAST")
    fun refreshChat(communityId: Long, completion: Continuation<*>): Any? =
        suspend { reload(communityId) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
