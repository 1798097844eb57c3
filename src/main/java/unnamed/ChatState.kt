/*
 * The chat the user has open: a direct chat, a group or a community, each held as a state flow so
 * the screens follow it. Only what the realtime handlers read and write is here so far.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatState {
    val direct = MutableStateFlow<ChatData?>(null)
    val group = MutableStateFlow<GroupData?>(null)
    val community = MutableStateFlow<CommunityData?>(null)

    fun currentDirect(): ChatData? = direct.value

    fun setCurrentDirect(chat: ChatData?) {
        direct.value = chat
    }

    fun currentGroup(): GroupData? = group.value

    fun setCurrentGroup(chat: GroupData?) {
        group.value = chat
    }

    fun currentCommunity(): CommunityData? = community.value

    fun setCurrentCommunity(chat: CommunityData?) {
        community.value = chat
    }

    /** The chat being loaded, the error line and whether a chat load runs. */
    val loading = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    /** Set once a direct chat has opened, so the screens move to it. */
    val opened = MutableStateFlow(false)

    /** A chat load in progress; cancelled when the chat state is cleared. */
    @JvmField
    var loadJob: Job? = null

    /**
     * Counts clears: a chat load that started under another value is stale and drops its result.
     */
    @JvmField
    @Volatile
    var generation = 0

    fun currentChat(): ChatData? = direct.value

    fun setChat(chat: ChatData?) {
        direct.value = chat
    }

    /** currentChat and setChat under the names MediaFetcher calls them by. */
    fun currentConversation(): ChatData? = currentChat()

    fun setCurrentConversation(chat: ChatData?) = setChat(chat)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun showError(message: String?) {
        error.value = message
    }

    fun setError(message: String?) = showError(message)

    fun markOpened() {
        opened.value = true
    }

    /**
     * Closes the open group and community, and the direct chat too unless keepDirect (a chat being
     * opened keeps the one on screen until it replaces it); the error line is cleared unless
     * keepError.
     */
    fun reset(keepDirect: Boolean, keepError: Boolean) {
        if (!keepDirect) {
            direct.value = null
            opened.value = false
        }
        group.value = null
        community.value = null
        if (!keepError) {
            error.value = null
        }
    }

    /*
     * What the view model builds the chat state with: its scope (runGuarded sends run there), its
     * state provider and the signed-in account flow, which LaunchCoroutine kind 10 follows: a change
     * of account clears the open chat and is handed to listener (a Function1).
     */
    var scope: CoroutineScope? = null
    var provider: Any? = null
    var account: StateFlow<CurrentUser?>? = null

    @JvmField
    var listener: Any? = null

    /** The composer's text. */
    @JvmField
    val inputField = StateFlowHolder("")

    /** The message the composer replies to, or null. */
    val quoted = MutableStateFlow<ChatSettings?>(null)

    /** True while a guarded send runs (runGuarded). */
    val sending = MutableStateFlow(false)

    /** The tunnel link being opened, or null. */
    @JvmField
    val tunnelUrl = MutableStateFlow<String?>(null)

    constructor()

    constructor(scope: CoroutineScope, provider: Any, account: StateFlow<CurrentUser?>) {
        this.scope = scope
        this.provider = provider
        this.account = account
    }

    fun setGroup(chat: GroupData?) {
        group.value = chat
    }

    fun inputText(): String = inputField.value as String

    fun select(message: ChatSettings?) {
        quoted.value = message
    }

    /** The composer's text and its state under the names the community send reads them by. */
    @JvmField
    val inputText = inputField

    fun getInputText(): String = inputText()

    fun setReplyTarget(message: ChatSettings?) = select(message)

    /** The open community, which the community send compares its target with. */
    fun getOpenChat(): CommunityData? = community.value

    /** Closes whatever chat is open and empties the composer, the quote and the error line. */
    fun clear() {
        reset(false, false)
        inputField.value = ""
        quoted.value = null
    }

    /**
     * Runs a send task (a launchable coroutine body) on the chat's scope unless one is already
     * running; null when it did not start.
     */
    @Suppress("UNCHECKED_CAST")
    fun runGuarded(task: (Any?, Continuation<Any?>) -> Any?): Job? {
        val runScope = scope ?: return null
        if (sending.value) {
            return null
        }
        sending.value = true
        return runScope.launch {
            try {
                (task as suspend CoroutineScope.() -> Any?).invoke(this)
            } finally {
                sending.value = false
            }
        }
    }

    /*
     * The chat search (ConversationScreens.resetChat clears it): the text searched for, the results
     * (null while none were asked for), whether a search runs, and the running search's job.
     */
    @JvmField
    val searchText = MutableStateFlow("")
    val searchResults = MutableStateFlow<List<TextEventResult>?>(null)
    val searching = MutableStateFlow(false)

    @JvmField
    var activeSession: Job? = null

    fun setSearchResults(results: List<TextEventResult>?) {
        searchResults.value = results
    }

    fun setSearching(value: Boolean) {
        searching.value = value
    }

    /*
     * What the chat, group and community screens (CommunityUi) read: the composer's text, the
     * sending flag, the message replied to, and the open group's or direct chat's disappearing mode
     * (that of its newest setting message; 0, off, when there is none).
     */
    fun getTitle(): String = inputText()

    @JvmField
    val adminFlow = sending

    fun getSettings(): ChatSettings? = quoted.value

    fun getDisappearMode(): Int =
        (currentGroup()?.messages ?: currentChat()?.messages)?.lastOrNull { it.systemNotice != null }?.systemNotice ?: 0

    companion object {
        /**
         * messages with item at the end, or in place of the entry with the same id; an own file's
         * message takes the place of the row its upload showed (the negated file id,
         * UploadSession.recordUpload).
         */
        @JvmStatic
        fun addItem(messages: List<TextEventResult>, item: TextEventResult): List<TextEventResult> {
            val upload = if (item.mine && item.info != null) -item.info.id else null
            val index = messages.indexOfFirst { it.id == item.id || it.id == upload }
            if (index < 0) return messages + item
            return messages.toMutableList().also { it[index] = item }
        }
    }
}
