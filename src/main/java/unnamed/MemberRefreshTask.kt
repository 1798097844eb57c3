/*
 * Refetches a group's members for a user id and, if that group is still current, rebuilds the
 * stored group state from the response, including a trust evaluation that records keys through the
 * key store. Every failure ends the task without changing the state.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class MemberRefreshTask(val refresher: GroupMemberRefresher, val group: GroupState, val userId: Long) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = ApiClients.groups.fetchMembers(group.id, userId)
            val currentComm = refresher.store.currentGroup() ?: return
            // The fetch suspends, so the result is dropped if another group became current
            // meanwhile.
            if (currentComm.id != group.id) return
            val members = result.members
            refresher.cacheMembers(members)
            // Members with a null fingerprint are left out of the fingerprint map, while the info
            // and status maps cover every member by id.
            refresher.store.setGroup(
                GroupState.copyWith(
                    currentComm,
                    members.mapNotNull { m -> m.fingerprint()?.let { m.id to it } }.toMap(),
                    members.associateBy({ it.id }, { it.info }),
                    null,
                    null,
                    null,
                    TrustEvaluator.evaluate(
                        members,
                        userId,
                        refresher.keyStore::rememberKey
                    ),
                    members.associateBy({ it.id }, { it.status() }),
                    members,
                    115,
                )
            )
        } catch (ce: CancellationException) {
            // Rethrown so cancellation still ends the coroutine instead of being treated as a
            // failure.
            throw ce
        } catch (e: ApiException) {
            // Only an expired session leads to action, clearing the stored session; other API
            // errors are ignored.
            if (e.sessionExpired) refresher.keyStore.viewModel.vault.clearSession()
        } catch (e: Exception) {
            // Logs the exception class name only, not its message.
            Log.w("ElvaDexMain", "grup üyeleri tazelenemedi: ${e.javaClass.simpleName}")
        }
    }
}
