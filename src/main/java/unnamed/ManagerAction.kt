/*
 * Answers whether the realtime manager may ask the server for a fresh token now (kind 22): not while
 * the app is in the background and the manager is closed.
 */
package unnamed

class ManagerAction(
    private val owner: RealtimeSessionManager,
    private val kind: Byte,
) : () -> Boolean {
    override fun invoke(): Boolean = !owner.closed
}
