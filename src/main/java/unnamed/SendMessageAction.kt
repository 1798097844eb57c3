/*
 * The view model's step on a notification tap that opens no chat (TaggedLambda kind 6), in the
 * launchable form (scope, continuation): kind 0 reloads the home lists the shell then shows.
 */
package unnamed

import kotlin.coroutines.Continuation

class SendMessageAction(
    private val viewModel: AppViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        viewModel.loadHome()
        return Unit
    }
}
