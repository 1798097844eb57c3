/*
 * Keeps a message screen's state in StateFlows, marks single or group messages as removed by id,
 * and runs refreshes that load communities and groups into bootstrapItems and pushItems. The
 * removal methods read the current flows, work out the new values, and then write messages,
 * uiState and notices in that order. Between those writes, collectors can briefly see the new list
 * with the old count. loadOrDefault wraps loaders so they return a fallback instead of failing.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MessageViewModel(
    val repository: MessageApi,
    val scope: CoroutineScope,
    val ioDispatcher: AppDispatcher,
    val mainDispatcher: AppDispatcher,
    val dataSource: (Any?) -> Any?,
    val preferences: suspend CoroutineScope.() -> Any?,
    val dispatcher: AppDispatcher,
) {
    var lastMessageId: Long? = null
    var lastGroupMessageId: Long? = null

    var refreshJob: Job? = null
    /**
     * Generation counter raised by every refresh, so a launched job fetches only while it is still
     * the latest.
     */
    var refreshCount = 0

    val notices = MutableStateFlow<List<Notice>>(emptyList())
    val pendingSync = MutableStateFlow<List<Any?>>(emptyList())
    val pushItems = MutableStateFlow<List<Any?>>(emptyList())
    val bootstrapItems = MutableStateFlow<List<Any?>>(emptyList())
    val messages = MutableStateFlow<List<MessageEvent>>(emptyList())
    val savedItems = MutableStateFlow<List<Any?>>(emptyList())
    val cachedItems = MutableStateFlow<List<Any?>>(emptyList())
    val uiState = MutableStateFlow(UiState(0, 0, 0))
    val refreshing = MutableStateFlow(false)
    val syncing = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val loading = MutableStateFlow(false)
    val selectedItem = MutableStateFlow<Any?>(null)

    /** The signed-in account's name as the shell shows it (AppViewModel.getDisplayName). */
    @JvmField
    val requestState = MutableStateFlow<String?>(null)

    /** The conversation list (GET /api/conversations), reloaded by the realtime manager. */
    val conversations = MutableStateFlow<List<Conversation>>(emptyList())
    /** Incoming friend requests (GET /api/friend-requests), reloaded by the realtime manager. */
    val friendRequests = MutableStateFlow<List<FriendRequest>>(emptyList())
    /** The requests the user sent that wait for an answer (GET /api/friend-requests). */
    val outgoingRequests = MutableStateFlow<List<FriendRequest>>(emptyList())
    /** The notification list under the name the realtime handlers write it by. */
    val notifications: MutableStateFlow<List<MessageEvent>>
        get() = messages

    /** The friend list, which names the sender of a notification. */
    val friends = MutableStateFlow<List<Peer>>(emptyList())

    /**
     * The direct chat and the group that were open when their last message event came; such events
     * make no notification entry.
     */
    @Volatile
    var activeDirectUserId: Long? = null
    @Volatile
    var activeGroupId: Long? = null

    fun removeMessage(messageId: Long) {
        var updated = messages.value
        var count = currentUiState().count
        var linksUpdated = notices.value
        // Only visible (non-hidden) matches lower the count, while the map below marks every
        // matching item as removed, hidden ones included.
        val removedCount =
            updated.count { message ->
                !message.hidden &&
                    message.type == "message" &&
                    message.messageId == messageId
            }
        if (removedCount > 0) {
            updated =
                updated.map { message ->
                    if (message.type == "message" && message.messageId == messageId) {
                        MessageEvent.markRemoved(message)
                    } else {
                        message
                    }
                }
            // With a count of 5 and two visible matches the count becomes 3. With a count of 1 and
            // two matches it stops at 0 instead of going negative.
            count = (count - removedCount).coerceAtLeast(0)
        }
        // Notices whose conversation id equals the removed messageId get their unread count reset
        // to 0. The list is rebuilt only when at least one of them has unread > 0.
        if (linksUpdated.any { it.conversation.id == messageId && it.unread > 0 }) {
            linksUpdated =
                linksUpdated.map { link ->
                    if (link.conversation.id == messageId) {
                        link.copy(unread = 0)
                    } else {
                        link
                    }
                }
        }
        setMessages(updated)
        uiState.value = currentUiState().copy(count = count)
        setNotices(linksUpdated)
    }

    fun removeGroupMessage(groupMessageId: Long) {
        val current = messages.value
        // Bundles list, count and notices so the three writes below use one consistent set of
        // values. The notices pass through unchanged here.
        var snapshot = Snapshot(current, currentUiState().count, notices.value)
        val removedCount =
            current.count { message ->
                !message.hidden &&
                    message.type == "group_message" &&
                    message.groupMessageId == groupMessageId
            }
        if (removedCount > 0) {
            val updated =
                current.map { message ->
                    if (message.type == "group_message" &&
                        message.groupMessageId == groupMessageId
                    ) {
                        MessageEvent.markRemoved(message)
                    } else {
                        message
                    }
                }
            // The count drops by the visible matches only and is clamped at zero, the same as in
            // removeMessage.
            snapshot = Snapshot(updated, (snapshot.count - removedCount).coerceAtLeast(0), snapshot.notices)
        }
        setMessages(snapshot.messages)
        uiState.value = currentUiState().copy(count = snapshot.count)
        setNotices(snapshot.notices)
    }

    fun currentUiState(): UiState = uiState.value

    fun currentSavedItems(): List<Any?> = savedItems.value

    suspend fun fetchBootstrap() {
        bootstrapItems.value = ElvaDexApi.getCommunities()
    }

    suspend fun fetchPushRecords() {
        pushItems.value = ElvaDexApi.getGroups()
    }

    fun refresh() {
        // The earlier job is cancelled first, so two refreshes never fetch at the same time.
        refreshJob?.cancel(null)
        // The counter is increased before launch, so any job that is still pending sees a mismatch
        // and skips its fetches.
        val generation = ++refreshCount
        refreshJob =
            scope.launch {
                // A newer refresh supersedes this one.
                if (generation == refreshCount) {
                    // Communities are fetched before groups, and an exception in the first skips
                    // the second.
                    loadOrDefault("communities and groups", Unit) {
                        fetchBootstrap()
                        fetchPushRecords()
                    }
                }
            }
    }

    suspend fun <T> loadOrDefault(
        label: String,
        fallback: T,
        loader: suspend () -> T,
    ): T {
        try {
            return loader()
        } catch (error: CancellationException) {
            throw error
        } catch (error: RequestException) {
            // Fatal request errors reach the caller, and non-fatal ones are logged with their
            // detail and replaced by fallback.
            if (error.isFatal) {
                throw error
            }
            Log.w("ElvaDexMain", "$label yüklenemedi: ${error.detail}")
            return fallback
        } catch (error: Exception) {
            // Any other exception is logged together with its stack trace and also gives the
            // fallback.
            Log.w("ElvaDexMain", "$label yüklenemedi", error)
            return fallback
        }
    }

    fun setNotices(value: List<Notice>) {
        notices.value = value
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    fun setErrorMessage(value: String?) {
        errorMessage.value = value
    }

    fun setSavedItems(value: List<Any?>) {
        savedItems.value = value
    }

    fun setMessages(value: List<MessageEvent>) {
        messages.value = value
    }
}
