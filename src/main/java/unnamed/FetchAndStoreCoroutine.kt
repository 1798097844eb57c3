/*
 * Stores value under key through HttpDataSource, puts the returned result in target, then reloads
 * through the community refresher.
 */
package unnamed

class FetchAndStoreCoroutine(private val target: TargetHolder, private val key: String, private val value: Any, private val context: CommunityState) {
    suspend fun storeString() {
        // value must be a String here, or the cast throws before anything is stored.
        val stored = HttpDataSource.store(key, value as String)
        target.value = stored
        (context.refresher as DispatchCoroutine).reload()
    }

    suspend fun storeList() {
        val stored = HttpDataSource.storeList(key, value as List<DmEnvelope>)
        target.value = stored
        (context.refresher as DispatchCoroutine).reload()
    }
}
