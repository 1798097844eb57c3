/*
 * Direct messages sent over the socket that wait for the server's echo, by local id: the negative
 * id (-1e12 - n) of the pending row shown meanwhile. Each keeps the text, so the echo can take the
 * row's place, and the timer that gives up on it (deleteMessageFromLists). Callers lock the object
 * around clear.
 */
package unnamed

import kotlinx.coroutines.Job

class PendingSends {
    class Entry(
        @JvmField val localId: Long,
        @JvmField val text: String,
    ) {
        @JvmField
        var timeout: Job? = null
    }

    @JvmField
    val items = LinkedHashMap<Long, Entry>()

    private var counter = 0L

    @Synchronized
    fun nextLocalId(): Long = -1_000_000_000_000L - ++counter

    @Synchronized
    fun put(entry: Entry) {
        items[entry.localId] = entry
    }

    fun clear() {
        for (entry in items.values) {
            entry.timeout?.cancel()
        }
        items.clear()
    }

    /**
     * The echo of an own message settles the oldest pending send of the same text: its timer stops
     * and its row leaves messages, which is returned (unchanged when nothing was pending).
     */
    fun add(messages: List<TextEventResult>, item: TextEventResult): List<TextEventResult> {
        if (!item.mine) return messages
        val settled = synchronized(this) {
            val entry = items.values.firstOrNull { it.text == item.text } ?: return messages
            items.remove(entry.localId)
            entry
        }
        settled.timeout?.cancel()
        return messages.filter { it.id != settled.localId }
    }

}
