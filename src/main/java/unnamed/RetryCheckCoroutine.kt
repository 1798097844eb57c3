/*
 * Two retry helpers: one signs in, resets the channel flag and signs out locally, and the other
 * wraps an action's failure.
 */
package unnamed

private suspend fun retryCheck(owner: SessionOwner, input: String): Boolean {
    owner.session.ensureSignedIn()
    ChannelState.channelClosed = false
    owner.session.store.state.signOutLocal(input)
    return true
}

private suspend fun retryCheckWithOutcome(owner: RetryOwner): Pair<RetryResult, Boolean> {
    val result: RetryResult = try {
        owner.retryAction(true)
    } catch (e: Throwable) {
        RetryFailure(e, owner.retryState().retryCount())
    }
    return Pair(result, true)
}
