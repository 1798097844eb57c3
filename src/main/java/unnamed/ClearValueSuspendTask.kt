/*
 * Ends a stored press: emits Release when enabled or Cancel otherwise to the interaction source,
 * then clears the stored press.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ClearValueSuspendTask(
    val savedState: MutableState<PressInteraction.Press?>,
    val enabled: Boolean,
    val action: MutableInteractionSource?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = savedState.value
        if (value != null) {
            val next = if (enabled) PressInteraction.Release(value) else PressInteraction.Cancel(value)
            // A null source skips the emit, but the press is still cleared so it is not ended
            // twice.
            action?.emit(next)
            savedState.value = null
        }
    }
}
