/*
 * The view model that StateSyncContinuation kind 4 reaches through a ChatController's chatState,
 * and the parts of it that a connection event starts or clears: the realtime control, the active
 * task, the browser, the searches, the composer text and the selection. Nothing in the tree builds
 * such a view model or starts kind 4, so these only declare what that branch reads and writes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

interface RealtimeHolder {
    val viewModel: RealtimeViewModel
}

abstract class RealtimeViewModel : ViewModel() {
    abstract val realtime: RealtimeControl
    abstract val activeTask: ActiveTask
    abstract val browser: BrowserPane
    abstract val search: SearchPane
    abstract val conversations: ComposerPane
    abstract val selectionState: SelectionPane
    abstract val directSearch: DirectSearchPane
    abstract val groupSearch: GroupSearchPane
}

interface RealtimeControl {
    /** Set once a connection task was launched for an opened connection. */
    var started: Boolean

    /** Connects; ConnectionTask kind 2 runs it once a connection has opened. */
    suspend fun start()

    fun stop()

    fun setError(message: String?)
}

interface ActiveTask {
    val job: Job?
    val state: MutableState<Any?>
}

interface BrowserPane {
    val items: MutableState<List<Any?>>
    val results: MutableState<List<Any?>>
    val suggestions: MutableState<List<Any?>>
    val history: MutableState<List<Any?>>
    val pinned: MutableState<List<Any?>>
    val recent: MutableState<List<Any?>>
    val favorites: MutableState<List<Any?>>
    val counts: MutableState<Dimensions>
    val loading: MutableState<Boolean>
    var cursor: Any?
    var query: String?

    fun select(item: Any?)
}

interface SearchPane {
    val results: MutableState<List<Any?>>
    var pending: Any?

    fun setQuery(query: String?)
}

interface ComposerPane {
    val inputText: MutableState<String>
}

interface SelectionPane {
    val selected: MutableState<Any?>
}

interface DirectSearchPane {
    val selected: MutableState<Any?>
    val items: MutableState<List<Any?>>
    val results: MutableState<List<Any?>>
    val error: MutableState<String?>
    val query: MutableState<String?>
}

interface GroupSearchPane {
    val results: MutableState<List<Any?>>
    val error: MutableState<String?>
    val query: MutableState<String?>

    fun select(item: Any?)

    fun setItems(items: List<Any?>)
}
