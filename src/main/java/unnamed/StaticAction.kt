/*
 * The clocks of the realtime token holder. Kind 15 is the wall clock in milliseconds, which token
 * expiry is read against; kind 16 is the elapsed real time in milliseconds, which does not jump when
 * the user changes the clock.
 */
package unnamed

import android.os.SystemClock

class StaticAction(private val kind: Byte) : () -> Long {
    override fun invoke(): Long = when (kind.toInt()) {
        15 -> System.currentTimeMillis()
        else -> SystemClock.elapsedRealtime()
    }
}
