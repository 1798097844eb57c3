/*
 * Suspends once to hand a point to dispatchOffset. The target and both floats are fixed at
 * construction, invoke copies them into a fresh instance through create, and invokeSuspend packs
 * them into one Long and waits for the dispatch.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class OffsetDispatchCoroutine(target: OffsetDispatch, x: Float, y: Float, completion: Continuation<*>?) : BaseContinuation(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var started: Boolean = false
    val capture: OffsetDispatch = target
    val entrancePoint: Float = x
    val ref: Float = y

    override fun create(completion: Continuation<*>, p1: Any?): Continuation<Unit> {
        return OffsetDispatchCoroutine(this.capture, this.entrancePoint, this.ref, completion) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as OffsetDispatchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (!this.started) {
            StringResources.throwOnFailure(result)
            val dispatcher = this.capture.dispatcher
            // x goes to the upper 32 bits and y to the lower 32. The mask keeps y's sign bit from
            // spreading into x; for example, y = -1.0f has raw bits 0xBF800000.
            val packed = java.lang.Float.floatToRawIntBits(this.entrancePoint).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(this.ref).toLong() and 0xffffffffL)
            this.started = true
            if (OffsetDispatchKt.dispatchOffset(dispatcher, packed, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            StringResources.throwOnFailure(result)
        }
        return Unit
    }
}
