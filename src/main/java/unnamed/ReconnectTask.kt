/*
 * Two jobs of the realtime manager, chosen by kind. Kind 0 is one reconnect attempt: connectSession
 * runs, a failure becomes the e_reconnect message, and if the socket is still not connected
 * afterwards the reconnecting flag is cleared so a later scheduleReconnect can try again. Kind 1 is
 * the cover-traffic loop: while the manager is open it waits a random pause (exponential, 45 s mean,
 * 2 s to 3 min) and, when cover_traffic is on and the socket is connected, sends one "noise" event
 * padded with random characters to the size of a real message. It ends once the manager is closed.
 */
package unnamed

import java.security.SecureRandom
import java.util.Random
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.elvadex.app.R

class ReconnectTask(
    private val owner: RealtimeSessionManager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                try {
                    owner.connectSession()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    owner.setErrorMessage(StringResources.get(R.string.e_reconnect, ErrorMapper.toUserMessage(null, e)))
                }
                if (!(owner.socketHolder.connection.connected.getValue() as Boolean)) {
                    owner.reconnecting.value = false
                }
            }
            else -> {
                val random = SecureRandom()
                if (owner.closed) return
                delay(nextPause(random))
                while (true) {
                    if (!owner.closed && coverTrafficOn() && (owner.socketHolder.connection.connected.getValue() as Boolean)) {
                        sendNoise()
                    }
                    if (owner.closed) return
                    delay(nextPause(random))
                }
            }
        }
    }

    private fun nextPause(random: Random): Long =
        (-Math.log(1.0 - random.nextDouble()) * 45000.0).toLong().coerceIn(2000L, 180000L)

    private fun coverTrafficOn(): Boolean =
        AppContext.instance.getSharedPreferences("elvadex_settings", 0).getBoolean("cover_traffic", false)

    private fun sendNoise() {
        val token = owner.sessionHolder.value ?: return
        val sink = owner.socketHolder
        val socket = sink.socket ?: return
        val paddingRandom: Random = SecureRandom()
        val payload = JsonPayload()
        payload.put(token, "token")
        // "p" is added empty first, so the measured text already holds the key and the padding
        // fills exactly the room left to the target size.
        payload.put("", "p")
        val padLength = (ChatSink.PADDED_MESSAGE_SIZE - payload.toString().length).coerceIn(0, 16384)
        val chars = CharArray(padLength)
        for (i in 0 until padLength) {
            chars[i] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"[paddingRandom.nextInt(64)]
        }
        payload.put(String(chars), "p")
        socket.emit("noise", payload)
    }
}
