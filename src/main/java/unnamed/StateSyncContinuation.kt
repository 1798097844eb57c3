/*
 * Acts as a multi-purpose flow collector: kind picks the branch, and the untyped fields first,
 * second and third carry whatever that branch needs, cast on every emit. Each constructor fixes
 * kind and what the fields hold, so a branch works only if its constructor supplied matching
 * types. The branches set a text-session flag, pass values once a predicate fails, push an index
 * update, resync after reconnecting, react to connection events by stopping realtime and clearing
 * browse and search state, and by default emit downstream inside another coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

class StateSyncContinuation : FlowCollector<Any?> {
    /**
     * Selects the emit branch and never changes after construction.
     */
    val kind: Byte
    /**
     * Holds a different object per kind, so every read casts it for its branch.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        // Sets up the default branch: the context, its thread context elements and the downstream
        // emit are kept for withContextUndispatched.
        kind = 5
        first = context
        // Computed once here rather than on every emit.
        second = threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val on = value as Boolean
                val holder = second as TextFieldSession
                val state = (third as MutableState<*>).value as (Any?, Any?) -> Any?
                val channel = first as FlagState

                // When on, the flag becomes the Boolean result of the stored function on the
                // buffer snapshot and selection; when off it is false and the function is not
                // called.
                channel.value = if (on) state(holder.buffer.snapshot(), holder.selection.value) as Boolean else false

            }

            1 -> {
                // passes values through once the predicate has failed for one of them
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // Once the ref is set, later values pass through without running the predicate.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                // Values for which the predicate holds are dropped, e.g. predicate x < 3 on 1, 2,
                // 5, 1 emits 5, 1.
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }

            }

            2 -> {
                val nv = value as IndexedEvent
                // Acts only when the list holds more than one entry; with zero or one the event is
                // ignored.
                if (((third as MutableState<*>).value as List<*>).size > 1) {
                    (first as MutableState<Boolean>).value = true
                    (second as SessionStateFlow).update(nv.index)
                }

            }

            3 -> {
                val slot = value as Boolean
                val outOfRange = third as Ref.BooleanRef
                val finger = second as Ref.BooleanRef
                val controller = first as RealtimeSessionManager
                // Resync runs only on a true that follows a false after an earlier true, e.g.
                // true, false, true resyncs on the third value but not the first.
                if (slot) {
                    controller.setError(null)
                    val scope = controller.scope
                    controller.reconnecting.value = false
                    if (finger.element && !outOfRange.element) {
                        val cid = controller.appState.currentUserId()
                        if (cid != null) {
                            controller.store.currentChat()?.let {
                                // Chat and group resyncs are launched independently, told apart by
                                // the last argument, and both need a signed-in user id.
                                scope.launch(block = RealtimeResync(
                                    controller,
                                    it,
                                    cid,
                                    0
                                ))
                            }
                            controller.store.currentGroup()?.let {
                                scope.launch(block = RealtimeResync(
                                    controller,
                                    it,
                                    cid,
                                    1
                                ))
                            }
                        }
                    }
                    // Marks that a true has been seen, so later transitions can trigger a resync.
                    finger.element = true
                }

                // Keeps this value so the next emit knows whether it follows a false.
                outOfRange.element = slot

            }

            4 -> {
                val pin = value as ConnectionEvent
                val connected = pin is ConnectionOpened
                val recovered = pin is ConnectionRecovered
                // Opened or recovered connections set both flags, arming the reset and the state
                // clearing for a later disconnect.
                if (connected || recovered) {
                    val sessionKey = first as Ref.BooleanRef
                    val userId = second as Ref.BooleanRef
                    sessionKey.element = true
                    userId.element = true
                }

                val launcher = third as ChatController
                // Every event except ConnectionOpened stops realtime and clears
                // ChannelCollector.active, a recovery included.
                if (!connected) {
                    val controller = (launcher.chatState as RealtimeHolder).viewModel
                    controller.realtime.stop()
                    ChannelCollector.active = false
                    // The reset and cancellation run once per armed flag and are skipped for a
                    // recovery.
                    if (!recovered) {
                        val pn = first as Ref.BooleanRef
                        if (pn.element) {
                            pn.element = false
                            (third as ChatController).reset()
                            val j = ((third as ChatController).chatState as RealtimeHolder).viewModel.activeTask
                            // Cancels the active job if any and clears its state.
                            j.job?.cancel(null)
                            j.state.value = null
                        }
                    }

                    val ablClosed = (second as Ref.BooleanRef).element
                    if (ablClosed) {
                        // Only lost, failed or closed connections clear browse, search, input,
                        // selection and error state; the flag is reset first so this runs once
                        // until a new connection arms it.
                        if (pin is ConnectionLost || pin is ConnectionFailed || pin is ConnectionClosed) {
                            val state = second as Ref.BooleanRef
                            state.element = false
                            val cin = ((third as ChatController).chatState as RealtimeHolder).viewModel
                            val incall = cin.browser
                            val empty = emptyList<Nothing>()
                            incall.items.value = empty
                            incall.results.value = empty
                            incall.suggestions.value = empty
                            incall.history.value = empty
                            incall.pinned.value = empty
                            incall.recent.value = empty
                            incall.favorites.value = empty
                            incall.counts.value = Dimensions(0, 0, 0)
                            incall.loading.value = false
                            incall.cursor = null
                            incall.query = null
                            incall.select(null)
                            val commun = cin.search
                            commun.results.value = empty
                            commun.setQuery(null)
                            commun.pending = null
                            cin.conversations.inputText.value = ""
                            cin.selectionState.selected.value = null
                            val controller = cin.realtime
                            controller.setError(null)
                            val srv = cin.directSearch
                            srv.selected.value = null
                            srv.items.value = empty
                            srv.results.value = empty
                            srv.error.value = null
                            srv.query.value = null
                            val cnx = cin.groupSearch
                            cnx.select(null)
                            cnx.setItems(empty)
                            cnx.results.value = empty
                            cnx.error.value = null
                            cnx.query.value = null
                        }
                    }
                } else {
                    val svc = (launcher.chatState as RealtimeHolder).viewModel
                    val controller = svc.realtime
                    // While started stays true, further open events launch no new connection task.
                    if (!controller.started) {
                        controller.started = true
                        svc.viewModelScope.launch(block = ConnectionTask(
                            svc,
                            2
                        ))
                    }
                }

            }

            // emits downstream inside the collector's context
            else -> withContextUndispatched(
                first as CoroutineContext,
                value,
                second as Any,
                third as suspend (Any?) -> Unit
            )

        }
    }

    /**
     * Takes kind and the fields as given, so the caller must pass the types that kind's branch
     * casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds the kind 3 collector that SocketCoroutine mode 4 runs on the connection state: the
     * manager, the flag that a connection was seen, and the last value seen.
     */
    constructor(owner: RealtimeSessionManager, collectedCommunity: Ref.BooleanRef, collectedDm: Ref.BooleanRef, mode: Byte) :
        this(owner as Any?, collectedCommunity as Any?, collectedDm as Any?, mode)

    /**
     * Builds the kind 2 collector: third is the list state, first the Boolean state and second the
     * flow that receives the index.
     */
    constructor(third: MutableState<*>, first: MutableState<*>, second: SessionStateFlow) {
        kind = 2
        this.third = third
        this.first = first
        this.second = second
    }
}
