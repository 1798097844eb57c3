/*
 * Suspends on one of the owner view's update streams, chosen by kind.
 */
package unnamed

/**
 * [kind] 0 ise görünümün birincil güncellemelerini, aksi halde ikincil
 * güncellemelerini askıya alarak işler.
 */
class RelayLambda(
    private val owner: ViewHost,
    private val kind: Byte,
) {
    suspend fun run() {
        // Only exactly zero selects primary; any other byte, such as -1, consumes secondary.
        if (kind.toInt() == 0) {
            owner.view.primaryUpdates.process()
        } else {
            owner.view.secondaryUpdates.consume()
        }
    }
}
