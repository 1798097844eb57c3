/*
 * Passes one event to every registered listener in order, wrapping it in a new EventLambda for
 * each delivery.
 */
package unnamed

class CallbackDispatcher {
    @JvmField
    val listeners = GrowableArray(arrayOfNulls<CallbackListener>(16))

    suspend fun dispatch(event: DispatchEvent) {
        val elements = listeners.elements
        val size = listeners.size
        var i = 0
        while (i < size) {
            val listener = elements[i] as CallbackListener
            ListenerCalls.deliver(listener, EventLambda(event, 5))
            i++
        }
    }
}
