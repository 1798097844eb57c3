/*
 * Holds two view-model jobs chosen by byte. Job 0 pushes the text in stateFlow to sink.setQuery
 * after a 300 ms wait; job 1 resets the sink's clock and then writes the current time into
 * stateFlow every 30 seconds. invoke builds a fresh instance through create and runs it, and
 * started marks that the first delay was passed so a resumed call skips setup.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DelayedStatusCoroutine : BaseContinuation, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var started: Boolean = false
    val byte: Byte
    val sink: AppViewModel
    val stateFlow: WritableState

    constructor(sink: AppViewModel, stateFlow: WritableState, completion: Continuation<*>?, byte: Byte) : super(2, completion) {
        this.byte = byte
        this.sink = sink
        this.stateFlow = stateFlow
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        when (this.byte.toInt()) {
            0 -> return (create(p2, p1) as DelayedStatusCoroutine).invokeSuspend(Unit)
            else -> {
                (create(p2, p1) as DelayedStatusCoroutine).invokeSuspend(Unit)
                // For byte 1 the caller always sees COROUTINE_SUSPENDED, whether or not the body
                // actually suspended.
                return COROUTINE_SUSPENDED
            }
        }
    }

    override fun create(completion: Continuation<*>, p1: Any?): Continuation<Unit> {
        when (this.byte.toInt()) {
            0 -> return DelayedStatusCoroutine(this.sink, this.stateFlow, completion, 0) as Continuation<Unit>
            else -> return DelayedStatusCoroutine(this.sink, this.stateFlow, completion, 1) as Continuation<Unit>
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.byte.toInt()) {
            0 -> {
                val compositeDispatch = this.sink
                val listRootAccessor = this.stateFlow
                if (!this.started) {
                    StringResources.throwOnFailure(result)
                    // A blank value is applied at once, as an empty string, without waiting.
                    if (StringUtils.isBlank(listRootAccessor.value as String)) {
                        compositeDispatch.setQuery("")
                    } else {
                        this.started = true
                        // After 300 ms the value is read again, so the query applied is whatever
                        // stateFlow holds then, not the text seen on entry.
                        if (CoroutineDelay.delay(300L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        compositeDispatch.setQuery(listRootAccessor.value as String)
                    }
                } else {
                    StringResources.throwOnFailure(result)
                    compositeDispatch.setQuery(listRootAccessor.value as String)
                }
                return Unit
            }
            else -> {
                val sessionIndicatorViewModel = this.sink
                val writableStateImpl = this.stateFlow
                if (!this.started) {
                    StringResources.throwOnFailure(result)
                    // The clock is reset once, before the first 30000 ms wait; later ticks only
                    // write the time.
                    sessionIndicatorViewModel.clock().reset()
                    this.started = true
                    if (CoroutineDelay.delay(30000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    StringResources.throwOnFailure(result)
                }
                // Writes System.currentTimeMillis() every 30000 ms. The loop leaves only by
                // returning COROUTINE_SUSPENDED and is re-entered after each wait, so this branch
                // never returns Unit.
                do {
                    writableStateImpl.value = System.currentTimeMillis()
                    this.started = true
                } while (CoroutineDelay.delay(30000L, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
