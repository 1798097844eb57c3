/*
 * Refetches a group's members for a user id and, if that group is still current, rebuilds the
 * open group from the response: the members' names, signing keys and encryption keys, so its next
 * messages are checked against the new keys and sealed for them (StateProvider.refreshGroupMembers
 * launches it when a member's keys changed). Every failure ends the task without changing the
 * state.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class MemberRefreshTask(val refresher: StateProvider, val group: GroupData, val userId: Long) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = ElvaDexApi.getGroupMembers(group.id, userId)
            val currentComm = refresher.owner.chatController.currentGroup() ?: return
            // The fetch suspends, so the result is dropped if another group became current
            // meanwhile.
            if (currentComm.id != group.id) return
            val members = result
            // Members whose encryption keys do not resolve are left out of the recipients, while
            // the name and signing-key maps cover every member by id.
            refresher.owner.chatController.setGroup(
                GroupData(
                    currentComm.id,
                    currentComm.messages,
                    members.associateBy({ it.id }, { it.username }),
                    members.associateBy({ it.id }, { SignerKeys(it.publicKeyEd25519, it.publicKeyMldsa) }),
                    members.mapNotNull { m -> KeyResolver.resolve(m.publicKeyX25519, m.publicKeyMlkem)?.let { m.id to it } }.toMap(),
                ).also { it.name = currentComm.name }
            )
        } catch (ce: CancellationException) {
            // Rethrown so cancellation still ends the coroutine instead of being treated as a
            // failure.
            throw ce
        } catch (e: ApiException) {
            // Only an expired session leads to action, clearing the stored session; other API
            // errors are ignored.
            if (e.sessionExpired) refresher.owner.logout()
        } catch (e: Exception) {
            // Logs the exception class name only, not its message.
            Log.w("ElvaDexMain", "grup üyeleri tazelenemedi: ${e.javaClass.simpleName}")
        }
    }
}
