/*
 * Drives one tap gesture on a pointer scope and reports it through callbacks: a long press goes to
 * onStart, a single tap to onFinish, and, when onRetry is set and a second down arrives within the
 * double-tap timeout, a completed second tap goes to onRetry. Alongside, it launches
 * PressScopeTask, PressStartTask and PressEndTask work on scope, and each end task carries a code
 * for the way that press ended.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Follows one press: the first down, an optional long press, and an optional second press within the double-tap timeout.
class MessageSyncJob(
    private val scope: CoroutineScope,
    private val dispatcher: suspend PressTracker.(Offset) -> Unit,
    private val onStart: ((Offset) -> Unit)?,
    private val onRetry: ((Offset) -> Unit)?,
    private val onFinish: (Offset) -> Unit,
    private val policy: PressTracker,
) : suspend PointerScope.() -> Unit {
    override suspend fun invoke(pointerScope: PointerScope) {
        val down = pointerScope.awaitDown()
        down.consume()
        val pressJob = scope.launch(block = PressScopeTask(policy, 1))
        // The test is by identity, so only the noPress instance itself skips the start task.
        if (dispatcher !== noPress) {
            scope.launchAfter(pressJob, PressStartTask(dispatcher, policy, down, 1))
        }
        val up: PointerChange? =
            if (onStart != null) {
                when (val outcome = pointerScope.awaitLongPress(PointerPass.Main)) {
                    // A long press reports the down position to onStart and ends the whole
                    // gesture, so neither onFinish nor onRetry follows.
                    PressSucceeded -> {
                        onStart(Offset(down.position))
                        pointerScope.consumeUntilRelease()
                        scope.launchAfter(pressJob, PressEndTask(policy, 2))
                        return
                    }
                    is PressReleased -> outcome.change
                    is PressCanceled -> null
                }
            } else {
                pointerScope.awaitRelease(PointerPass.Main)
            }
        // A null up ends with code 3 and reports nothing; a release ends with code 4.
        val releaseJob =
            if (up == null) {
                scope.launchAfter(pressJob, PressEndTask(policy, 3))
            } else {
                up.consume()
                scope.launchAfter(pressJob, PressEndTask(policy, 4))
            }
        if (up == null) return
        if (onRetry == null) {
            onFinish(Offset(up.position))
            return
        }
        // A timeout gives null, and the first release is then reported as a single tap.
        val secondDown = pointerScope.timeoutOrNull(pointerScope.viewSettings().doubleTapTimeout(), SecondDownWait(up))
        if (secondDown == null) {
            onFinish(Offset(up.position))
            return
        }
        // The second press gets its own job, built from releaseJob, and its start and end tasks
        // hang from it as the first press's hung from pressJob.
        val secondPressJob = scope.launch(block = JobFollowUpTask(releaseJob, policy, 4))
        if (dispatcher !== noPress) {
            scope.launchAfter(secondPressJob, PressStartTask(dispatcher, policy, secondDown, 2))
        }
        val secondUp: PointerChange? =
            if (onStart != null) {
                when (val outcome = pointerScope.awaitLongPress(PointerPass.Main)) {
                    PressSucceeded -> {
                        onStart(Offset(secondDown.position))
                        pointerScope.consumeUntilRelease()
                        scope.launchAfter(secondPressJob, PressEndTask(policy, 7))
                        return
                    }
                    is PressReleased -> outcome.change
                    is PressCanceled -> null
                }
            } else {
                pointerScope.awaitRelease(PointerPass.Main)
            }
        // Only a completed second tap calls onRetry, at the second release point; a second long
        // press (code 7) goes to onStart instead.
        if (secondUp != null) {
            secondUp.consume()
            scope.launchAfter(secondPressJob, PressEndTask(policy, 5))
            onRetry(Offset(secondUp.position))
            return
        }
        // A canceled second press still reports the first tap, at the first release position.
        scope.launchAfter(secondPressJob, PressEndTask(policy, 6))
        onFinish(Offset(up.position))
    }
}
