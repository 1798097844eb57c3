/*
 * The update download's state while none runs (ShareState is the running one).
 */
package unnamed

object UpdateIdle {
    override fun toString(): String = "Idle"
}
