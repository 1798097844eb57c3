/*
 * Applies an update function to a held value under a mutex and writes it through DataWriter only
 * when it changes; calls made after initialization has completed throw.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class DataStoreUpdater(
    private val mutex: Mutex,
    private val initState: InitState,
    private val stateHolder: StateHolder,
    private val writer: DataWriter,
) {
    suspend fun updateData(updateFn: suspend (Any?) -> Any?): Any? {
        mutex.lock()
        try {
            if (initState.completed) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current = stateHolder.value
            val newValue = updateFn(current)
            // The writer runs before the holder is set, so a failing write leaves the old value in
            // place.
            if (newValue != stateHolder.value) {
                writer.writeData(newValue, false)
                stateHolder.value = newValue
            }
            return stateHolder.value
        } finally {
            // Runs in finally, so the mutex is released even when updateFn, the writer or the
            // completed check throws.
            mutex.unlock(null)
        }
    }
}
