/*
 * Applies a seek to a SeekState: a positive delay seeks by that amount toward the current target,
 * zero hands target to a SelectionUpdater under the state's mutex, and a negative delay does
 * nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedApply(private val delay: Float, private val state: SeekState, private val target: TargetState) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delay > 0f) state.seek(delay, state.targetHolder.value)
        if (delay == 0f) {
            val source = state.transition
            if (source != null) {
                val value = state.currentHolder.value
                if (!(value == target && state.targetHolder.value == target)) {
                    MutexRunner.runExclusive(state.mutex, SelectionUpdater(state, target, source))
                }
            }
        }
    }
}
