/*
 * The view model's people jobs, chosen by kind: 0 opens a user's profile (GET /api/user/{name}),
 * 1 loads the friend list, 2 the incoming and outgoing friend requests, 3 answers a request
 * (ToggleNotificationsCoroutine, with this task as its owner: on success the requests, friends,
 * chat list and notifications reload; an error goes to the error line), 4 loads the
 * notifications with their unread count, 5 the invite codes, 6 uploads the own profile picture
 * (POST /profile) and raises its avatar revision so that the pictures reload, 7 saves the own about text (POST /profile). A failure goes to the error line; an expired session signs out, if its account is still the one signed in.
 * A profile load also keeps its state in the view model's profileState (loading, error).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

class PeopleTask(
    private val viewModel: AppViewModel,
    private val argument: Any?,
    private val accept: Boolean,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any?, NotificationOwner {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(): Any? {
        val store = viewModel.notificationManager
        val viewed = viewModel.profileState
        // The account the task runs for: its 401 that comes after that account signed out (a load
        // still on its way at the sign-out) ends no session of the one after.
        val account = viewModel.appContainer.getUserId()
        try {
            when (kind.toInt()) {
                0 -> {
                    viewed.requested = argument as String
                    viewed.error.value = null
                    viewed.loading.value = true
                    val profile = ElvaDexApi.getUserProfile(argument)
                    viewModel.openProfile.setValue(profile)
                    viewed.profile.value = profile
                }
                1 -> store.friends.value = ElvaDexApi.getFriends()
                2 -> loadRequests(store)
                3 -> coroutineScope { toggleNotifications(this@PeopleTask, argument as Long, accept) }
                4 -> {
                    val (items, unread) = ElvaDexApi.getNotifications()
                    store.setMessages(items.filterIsInstance<MessageEvent>().filter { !it.isRead })
                    store.uiState.value = store.currentUiState().copy(count = unread)
                }
                5 -> viewModel.inviteCodes.setValue(ElvaDexApi.getInviteCodes())
                7 -> {
                    val (code, body) = ElvaDexApi.sendRequestRaw(RequestSpec("/profile", argument, 4))
                    ApiErrors.parseBody(code, body)
                    viewModel.setError(null)
                    viewModel.appContainer.refreshUser()
                }
                else -> {
                    ElvaDexApi.uploadProfilePicture("/profile", argument as ByteArray)
                    val userId = viewModel.appContainer.getUserId()
                    if (userId != null) {
                        // The avatar URLs carry ?v=revision, so a raised revision fetches the new
                        // picture instead of a cached one.
                        val key = userId.toString()
                        val revision = ((AvatarComponents.revisions.get(key) as Int?) ?: 0) + 1
                        AvatarComponents.revisions.put(key, revision)
                        AvatarComponents.prefs?.edit()?.putInt(key, revision)?.apply()
                    }
                    viewModel.appContainer.refreshUser()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            if (kind.toInt() == 0) viewed.error.value = ErrorMapper.toUserMessage(null, e)
            if (!e.isUnauthorized) viewModel.setError(ErrorMapper.toUserMessage(null, e))
            else if (account != null && account == viewModel.appContainer.getUserId()) viewModel.logout()
        } catch (e: Exception) {
            if (kind.toInt() == 0) viewed.error.value = ErrorMapper.toUserMessage(null, e)
            viewModel.setError(ErrorMapper.toUserMessage(null, e))
        } finally {
            if (kind.toInt() == 0) viewed.loading.value = false
        }
        return Unit
    }

    /** The home lists reload: the chat list with the friends, the requests and the notifications. */
    override fun successCallback() = viewModel.loadHome()

    override fun errorCallback(message: String) = viewModel.setError(message)

    private suspend fun loadRequests(store: MessageViewModel) {
        val (incoming, outgoing) = ElvaDexApi.getFriendRequests()
        store.friendRequests.value = incoming
        store.outgoingRequests.value = outgoing
        store.uiState.value = store.currentUiState().copy(friendRequests = incoming.size)
    }
}
