/*
 * Sends one text to the open direct chat (what ChatActionTask's direct send launches) through the
 * chat coordinator's send: the key policy, the vault's keys and the peer's keys are checked there
 * again and SendTask seals, signs and sends it. The keys the caller resolved only gate the launch.
 */
package unnamed

import kotlin.coroutines.Continuation

class DirectSendTask(
    private val viewModel: AppViewModel,
    private val chat: ChatData,
    private val text: String,
    private val peerKeys: PublicKeyBundle,
    private val myKeys: PublicKeyBundle,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        viewModel.sendDirectMessage(chat, text)
        return Unit
    }
}
