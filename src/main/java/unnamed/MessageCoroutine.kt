/*
 * The coroutine body AppViewModel launches for a user search: it asks the server for users
 * matching the query and publishes them on the SearchViewModel, unless a newer query (a higher
 * revision) has taken over meanwhile. The searching flag is up while the request runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class MessageCoroutine(
    @JvmField val search: SearchViewModel,
    @JvmField val query: String,
    @JvmField val revision: Int,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { runSearch() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun runSearch(): Any? {
        search.setSearching(true)
        try {
            val found = ElvaDexApi.searchUsers(query)
            if (search.revision == revision) {
                search.results.value = found
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed search shows no results rather than the previous query's ones.
            if (search.revision == revision) {
                search.results.value = EmptySearchResult.INSTANCE
            }
        } finally {
            if (search.revision == revision) {
                search.setSearching(false)
            }
        }
        return Unit
    }
}
