/*
 * Moves a SeekState to a value under a Source controller, in two variants picked by constructor
 * parameter order. Variant 0 runs SeekStep in a child scope. Variant 1 ends the running
 * animations, resets the timing and the fraction, makes value both target and current, and passes
 * a marker to the controller. Both variants finish the controller at the end.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class SelectionUpdater private constructor(
    private val variant: Byte,
    private val state: SeekState,
    private val value: Any,
    private val controller: Source,
) : suspend () -> Unit {
    constructor(controller: Source, state: SeekState, value: Any) : this(0, state, value, controller)

    constructor(state: SeekState, value: Any, controller: Source) : this(1, state, value, controller)

    override suspend fun invoke() {
        if (variant.toInt() == 0) {
            coroutineScope(SeekStep(state, value, controller))
            controller.finish()
            return
        }
        state.endAnimations()
        val holder = state.targetHolder
        state.lastTimeNanos = Long.MIN_VALUE
        state.updateFraction(0f)
        // -4: the new value is the current one, -5: it is the target, -3: it is neither
        val fractionMarker =
            when {
                value == state.currentHolder.value -> -4f
                value == holder.value -> -5f
                else -> -3f
            }
        controller.updateTarget(value)
        controller.setPlayTime(0L)
        holder.value = value
        state.updateFraction(0f)
        state.updateCurrent(value)
        controller.resetFraction(fractionMarker)
        // Only a value that was neither current nor target waits for the state to settle before
        // the controller is finished.
        if (fractionMarker == -3f) state.awaitSettled()
        controller.finish()
    }
}
