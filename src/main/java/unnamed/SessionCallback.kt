/*
 * Hands a fresh realtime token to the manager's socket holder (kind 0), so the next join and the
 * next reconnect's auth carry it.
 */
package unnamed

class SessionCallback(
    private val owner: RealtimeSessionManager,
    private val kind: Byte,
) : (String) -> Unit {
    override fun invoke(token: String) {
        owner.socketHolder.updateToken(token)
    }
}
