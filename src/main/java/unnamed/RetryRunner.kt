/*
 * Passes the owner's current state target and the fixed index to RetryHelper.retryAt; the scope is
 * unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryRunner(private val owner: RetryOwner, private val index: Int) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        RetryHelper.retryAt(state.target, index)
    }
}
