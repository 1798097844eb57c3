/*
 * UpdateCoroutine kind 1's repository step on the default dispatcher (4 is the only kind): the
 * encrypted text goes to the community through the repository.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RepositoryTask(
    private val repository: CommunityRepository,
    private val community: Community,
    private val encrypted: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.send(community, encrypted)
    }
}
