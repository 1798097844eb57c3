/*
 * A step run under ChatController.runBusy: true when it succeeded.
 */
package unnamed

fun interface BusyTask {
    suspend fun execute(): Boolean
}
