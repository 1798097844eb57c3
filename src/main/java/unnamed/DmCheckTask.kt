/*
 * The profile actions on the user profile screen (ChatActionTask kinds 19 to 21): a friend request
 * (the three-argument form), and block (kind 0) or unblock (kind 2) of the profile's user. Each
 * runs while the view model's profileBusy flag is up, and on success puts the profile back with
 * the new relation; a failure goes to the error line.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class DmCheckTask private constructor(
    private val viewModel: AppViewModel,
    private val profile: UserProfile,
    private val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {

    /** The friend request to the profile's user. */
    constructor(profile: UserProfile, viewModel: AppViewModel, completion: Continuation<*>?) : this(viewModel, profile, 1.toByte())

    /** Block (kind 0) or unblock (kind 2) the profile's user. */
    constructor(viewModel: AppViewModel, profile: UserProfile, completion: Continuation<*>?, kind: Byte) : this(viewModel, profile, kind)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(): Any? {
        val busy = viewModel.profileBusy
        busy.setValue(true)
        try {
            val updated = when (kind.toInt()) {
                0 -> {
                    suspendCoroutineUninterceptedOrReturn<Any?> { MessageApi.blockUser(profile.id, it) }
                    profile.copy(isBlocked = true, isFriend = false, requestSent = false)
                }
                2 -> {
                    suspendCoroutineUninterceptedOrReturn<Any?> { MessageApi.unblockUser(profile.id, it) }
                    profile.copy(isBlocked = false)
                }
                else -> {
                    suspendCoroutineUninterceptedOrReturn<Any?> { MessageApi.sendFriendRequest(profile.id, it) }
                    profile.copy(requestSent = true)
                }
            }
            // Another profile may have opened meanwhile; only the same one is replaced.
            if (viewModel.getProfileOnScreen()?.id == profile.id) {
                viewModel.openProfile.setValue(updated)
                viewModel.profileState.profile.value = updated
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.chatController.showError(ErrorMapper.toUserMessage(null, e))
        } finally {
            busy.setValue(false)
        }
        return Unit
    }
}
