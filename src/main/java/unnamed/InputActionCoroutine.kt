/*
 * Drives owner.controller for actionId through a UserInput-priority mutation that applies its
 * delta, a stop with true, or moveBy.
 */
package unnamed

class InputActionCoroutine(
    private val owner: InputOwner,
    private val actionId: Long,
) {
    suspend fun startUserInput() {
        owner.controller.mutate(InputPriority.UserInput) { applyDelta(actionId) }
    }

    suspend fun startTimed() {
        owner.controller.stop(actionId, true)
    }

    suspend fun startDirect() = moveBy(owner.controller, actionId)
}
