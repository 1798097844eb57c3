/*
 * Loads one group's tunnel for the group id in the request, builds a GroupState from its members
 * and entries, and publishes it to the shared session state. Each call carries hexA, which is
 * compared with store.state.generation after every suspending step, so a load that a newer one has
 * replaced writes no state, error or busy flag. After publishing, it saves the cursor,
 * acknowledges the group, refreshes lists and subscribes.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.elvadex.app.R

private const val TAG = "ElvaDexGroup"

/** Grup tünelini yükleyip durumu günceller; sonuçları yalnızca hâlâ güncel olan nesil için yazar. */
class GroupSyncJob(private val store: GroupSession, private val request: GroupData, private val context: ChatSink) {
    suspend operator fun invoke(hexA: Int) {
        val savedA = request.groupId
        // The busy flag is set and the old error cleared before any suspension.
        val session = store.state; session.setLoading(true)
        session.setError(null); session.reset(true, true)
        try {
            // A null sync time throws here, so the generic Exception branch shows that message as
            // the error.
            val serverTime = store.work.owner.appContainer.getUserId() ?: throw IllegalStateException(StringResources.get(R.string.e_no_user))
            val tunnel = ElvaDexApi.getGroupTunnelData(savedA, serverTime)
            // Members whose identityKey() is null are left out of this map but are kept in
            // keysById and joins.
            val members = tunnel.members.mapNotNull { member -> KeyResolver.resolve(member.publicKeyX25519, member.publicKeyMlkem)?.let { key -> member.peerId to key } }.toMap()
            val keysById = tunnel.members.associate { member -> member.peerId to SignerKeys(member.publicKeyEd25519, member.publicKeyMldsa) }
            val joins = tunnel.members.associate { member -> member.peerId to member.username }
            store.finish(tunnel.members)
            // Entry loading runs on the IO dispatcher.
            val entries = withContext(Dispatchers.IO) { store.loadEntries(tunnel, serverTime, keysById, request, joins) }
            val repository = store.work.owner.storeController.session as Session
            // Bu arada yeni bir yükleme başladıysa sonuç atılır.
            if (hexA != store.state.generation) return
            val title = tunnel.groupName ?: request.name
            // The members whose keys changed since they were trusted here (KeyResolver's index), which
            // the group screen lists for acceptance (pendingNames).
            val resolved = indexMembers(tunnel.members, serverTime, repository.trustStore())
            // The tunnel's metadata is its members' read positions (readMarkers), and withCurrentUser
            // is withReadStatus: the own messages that every other member has read.
            val groupState = GroupMessageListener.withReadStatus(GroupData(savedA, entries, joins, keysById, members).also { it.name = title; it.pendingNames = resolved }, tunnel.reads, serverTime)
            // The presence observer: GroupMessageListener (listen, followReads), started once by
            // AppViewModel, follows the open group with the names in memberNames (joins); the tree
            // keeps no presence state of its own.
            store.state.setCurrentGroup(groupState)
            // The cursor is the realtime session's token; it is saved as the group joined on that
            // session (ChatSink.joinedGroups), which a reconnect joins again.
            val cursor = context.sessionToken
            // This is checked again before the group is marked joined, acknowledged and
            // subscribed, in case a newer load has started meanwhile.
            if (hexA != store.state.generation) return
            if (cursor != null) synchronized(context.joinedGroups) { context.joinedGroups.add(savedA) }
            store.acknowledge(savedA, entries)
            store.work.owner.refreshGroups()
            store.work.owner.loadNotifications()
            store.subscribe(savedA)
            // markSynced: the tree has no synced flag for a group and nothing reads one.
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it ends the coroutine instead of being shown as an
            // error.
            throw e
        } catch (e: ApiException) {
            if (hexA != store.state.generation) return
            // An unauthorized response signs the user out and sets no error message.
            if (e.isUnauthorized) {
                store.work.owner.appContainer.logout()
            } else {
                Log.w(TAG, "grup tüneli reddedildi gid=$savedA", e)
                store.state.setError(ErrorMapper.toUserMessage(null, e))
            }
        } catch (e: Exception) {
            if (hexA != store.state.generation) return
            Log.w(TAG, "grup tüneli yüklenemedi gid=$savedA", e)
            store.state.setError(ErrorMapper.toUserMessage(null, e))
        } finally {
            // Only the current generation clears busy, so a replaced job cannot end a newer load's
            // busy state.
            if (hexA == store.state.generation) store.state.setLoading(false)
        }
    }
}
