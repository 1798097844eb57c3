/*
 * Runs a decay fling from the given amount and applies each frame's position change to the target
 * through the holder. It returns the velocity left when the fling ends or is cancelled.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CancellationException

private suspend fun scaleValue(
    amount: Float,
    holder: ScaleHolder,
    target: AnimatableValue,
): Float {
    // Small amounts, and NaN, are returned unchanged. For example, 0.5f or -1f comes back as is.
    if (!(abs(amount) > 1f)) return amount

    var remaining = amount
    var lastValue = 0f
    val state = newAnimationState(28, amount)

    try {
        val animation = FlingAnimation(
            holder.decay,
            Converters.forFloat,
            state.current.value,
            state.velocityVector
        )
        animateState(state, animation, Long.MIN_VALUE) { frame ->
            val delta = frame.value - lastValue
            lastValue = frame.value
            remaining = frame.velocity
            holder.applyDelta(target, delta)
        }
    } catch (e: CancellationException) {
        // On cancellation the velocity left in the state is returned
        remaining = state.converter.fromVector(state.velocityVector)
    }
    return remaining
}
