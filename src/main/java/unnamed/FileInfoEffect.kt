/*
 * The send-file dialog's effect (kind 1, CommunityUi.SendFileDialog), started again for each new
 * file: runs the file-info task and puts its result into the dialog's state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FileInfoEffect(
    private val task: ComposeFunction,
    private val info: WritableState,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ComposeFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = {
            info.setValue(task.invokeSuspending(scope))
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

/** Calls a suspend lambda given as a (scope, continuation) function and waits for its result. */
private suspend fun ComposeFunction.invokeSuspending(scope: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> invoke(scope, continuation) }
