/*
 * What the view model's Session (StateProvider.refreshGroupMembers) launches when a member of the
 * open group changed keys: it fetches the group's members again and, if the same group is still
 * open, puts their names, signing keys and encryption keys in the open group, so its next messages
 * are checked against the new keys and sealed for them. Any failure leaves the group as it was.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class GroupMembersTask(
    private val state: ChatState,
    private val group: GroupData,
    private val userId: Long,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { refresh() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun refresh(): Any? {
        try {
            val members = ElvaDexApi.getGroupMembers(group.id, userId)
            // The fetch suspends, so the result is dropped if another group opened meanwhile.
            val current = state.currentGroup() ?: return Unit
            if (current.id != group.id) return Unit
            val names = LinkedHashMap<Long, String>()
            val keys = LinkedHashMap<Long, SignerKeys>()
            val recipients = LinkedHashMap<Long, PublicKeyBundle>()
            for (member in members) {
                names[member.id] = member.username
                keys[member.id] = SignerKeys(member.publicKeyEd25519, member.publicKeyMldsa)
                KeyResolver.resolve(member.publicKeyX25519, member.publicKeyMlkem)?.let { recipients[member.id] = it }
            }
            state.setGroup(GroupData(current.id, current.messages, names, keys, recipients).also { it.name = current.name })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexMain", "grup üyeleri tazelenemedi: ${e.javaClass.simpleName}")
        }
        return Unit
    }
}
