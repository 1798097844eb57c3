/*
 * The view model's start-up coroutines, in the launchable form (scope, continuation), chosen by
 * kind. 2 loads the chat list (GET /api/conversations, then the friends of GET /api/friends, whom
 * the list offers a first chat with) for the signed-in account into the message view model, over
 * the chat-list loader's deps (ScreenDeps); a failure is the list's error line (pendingAction), and
 * lists that arrive after the account changed are dropped. 10
 * follows the signed-in account for the chat state: each change of account closes the open chat
 * and is handed to the state's listener.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CancellationException

class LaunchCoroutine(private val owner: Any, completion: Continuation<*>?, private val kind: Byte) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            when (kind.toInt()) {
                2 -> loadChatList(owner as ScreenDeps)
                else -> followAccount(owner as ChatState)
            }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun loadChatList(deps: ScreenDeps) {
        val handler = deps.callback as AuthHandler
        val userId = handler.currentUserId() ?: return
        val owner = handler.owner
        try {
            val conversations = ElvaDexApi.getConversations(userId)
            val friends = ElvaDexApi.getFriends()
            // A list that arrives after the account changed is the account's before, and is dropped.
            if (handler.currentUserId() != userId) return
            owner.notificationManager.conversations.value = conversations
            owner.notificationManager.friends.value = friends
            owner.pendingAction.setValue(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexMain", "sohbetler yüklenemedi", e)
            owner.pendingAction.setValue(ErrorMapper.toUserMessage(null, e))
        }
    }

    private suspend fun followAccount(state: ChatState) {
        val account = state.account ?: return
        var last: Long? = null
        account.collect { user ->
            if (user?.id != last) {
                last = user?.id
                state.clear()
                (state.listener as Function1<Any?, Any?>?)?.invoke(user)
            }
        }
    }
}
