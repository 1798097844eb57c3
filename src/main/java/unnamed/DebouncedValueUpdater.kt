/*
 * Debounces a search query. Stage 0 submits the search at once (AppViewModel.submitSearch). Other
 * stages wait 800 ms after a change and then search the current text (updateSearchQuery).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public class DebouncedValueUpdater(
        private val repository: AppViewModel,
        private val firstValue: MutableState<String>,
        private val secondValue: MutableState<String>,
        private val stage: Byte
) : suspend (CoroutineScope) -> Any? {

        override suspend fun invoke(scope: CoroutineScope): Any? {
                if (stage.toInt() == 0) {
                        repository.submitSearch(firstValue.value, secondValue.value)
                        return Unit
                }

                // Equal values mean this text was already submitted, so nothing is scheduled.
                if (firstValue.value == secondValue.value) {
                        return Unit
                }

                delay(800L)
                val value: String = firstValue.value
                repository.updateSearchQuery(value)
                // Copying the sent text into secondValue makes the next run with the same text
                // stop at the equality check.
                secondValue.value = firstValue.value
                return Unit
        }
}
