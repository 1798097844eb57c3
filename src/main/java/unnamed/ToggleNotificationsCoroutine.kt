/*
 * Sends the enabled flag for an id to the API and reports the result through the owner's success
 * or error callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.toggleNotifications(
    owner: NotificationOwner,
    id: Long,
    enabled: Boolean,
) {
    runCatching {
        ElvaDexApi.respondFriendRequest(id, enabled)
    }.onSuccess {
        owner.successCallback()
    }.onFailure { e ->
        owner.errorCallback(ErrorMapper.toUserMessage(null, e))
    }
}
