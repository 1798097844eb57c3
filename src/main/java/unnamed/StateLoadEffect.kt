/*
 * Kind 14: the new group dialog's effect, run once when it opens: the account's friends become the
 * dialog's options (the members to pick). A failure leaves the options empty.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class StateLoadEffect(
    @JvmField val options: k52,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : k71 {

    @Suppress("UNCHECKED_CAST")
    override fun f(obj: Any?, obj2: Any?): Any? {
        val body: suspend () -> Any? = { load() }
        return body.startCoroutineUninterceptedOrReturn(obj2 as Continuation<Any?>)
    }

    private suspend fun load(): Any? {
        try {
            options.setValue(ElvaDexApi.getFriends().map { Friend(it.peerId, it.username, "none", "") })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        return Unit
    }
}
