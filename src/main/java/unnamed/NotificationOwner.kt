/*
 * What answers a friend request's outcome (ToggleNotificationsCoroutine): the success callback,
 * or the error callback with the user-facing message.
 */
package unnamed

interface NotificationOwner {
    fun successCallback()

    fun errorCallback(message: String)
}
