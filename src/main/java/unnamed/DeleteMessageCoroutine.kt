/*
 * Runs an animation under the owner's mutex and always resets its flags afterwards. (The file's
 * other function, deleteMessageFromLists, stands in SendTask.kt.)
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend fun CoroutineScope.runExclusiveAnimation(
    owner: AnimationOwner,
    config: AnimationConfig,
    target: AnimationTarget,
    token: Long,
) {
    // The cancellation cause is handed on to the pending requests
    var cancellation: CancellationException? = null
    // The current coroutine's job is handed to runAnimation.
    val animationJob = coroutineContext.job
    try {
        owner.isAnimating = true
        owner.mutex.mutate(Priority.Default) {
            runAnimation(config, owner, target, token, animationJob)
        }
        // Queued requests complete only if the mutate block finishes without throwing.
        owner.requests.completeAll()
    } catch (e: CancellationException) {
        cancellation = e
        throw e
    } finally {
        owner.isAnimating = false
        // cancellation is still null after a normal finish or a non-cancellation failure.
        owner.requests.cancelAll(cancellation)
        owner.isTracking = false
    }
}
