/*
 * The community send under the name UpdateCoroutine kind 0 calls it by: a sealed draft goes to the
 * community through ElvaDexApi.sendCommunityMessage.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CommunityMessenger private constructor() {

    /** Unit once the server took the message, or COROUTINE_SUSPENDED while the request runs. */
    @Suppress("UNCHECKED_CAST")
    fun sendCommunityMessage(communityId: Long, draft: ChatMessageDraft, completion: Continuation<*>): Any? =
        suspend { ElvaDexApi.sendCommunityMessage(communityId, draft) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    companion object {
        @JvmField
        val instance = CommunityMessenger()
    }
}
