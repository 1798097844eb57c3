/*
 * Follows one pressed pointer through a gesture or handles a single tap: selectFirst tracks the
 * selected id until nothing is pressed, and selectAndEmit consumes one touch, emits its position
 * and consumes the release.
 */
package unnamed

class SelectionCoroutine(private val owner: SelectionOwner) {
    suspend fun selectFirst(hashMap: StateReceiver) {
        val down = hashMap.awaitDown()
        owner.selectedId = down.id
        owner.selectedPosition = down.position
        while (true) {
            val pressed = hashMap.awaitEvent(InitialState.Main).changes.filter { it.pressed }
            // The current id is kept while it is still pressed; otherwise the selection moves to
            // the first pressed change.
            val chosen = pressed.firstOrNull { it.id == owner.selectedId } ?: pressed.firstOrNull()
            if (chosen != null) {
                owner.selectedId = chosen.id
                owner.selectedPosition = chosen.position
            }
            if (pressed.isEmpty()) {
                // -1: basılı parmak kalmadı
                owner.selectedId = -1L
                return
            }
        }
    }

    suspend fun selectAndEmit(hashMap: StateReceiver, item: (TimestampValue) -> Unit) {
        val down = hashMap.awaitTouch()
        down.consume()
        item(TimestampValue(down.position))
        hashMap.awaitUp(InitialState.Main)?.consume()
    }
}
