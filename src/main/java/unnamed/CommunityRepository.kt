/*
 * Where UpdateCoroutine kind 1 hands a community message encrypted by TextUtils2.encrypt. Nothing in
 * the tree starts that kind or makes a repository, so only the step the code touches is declared.
 */
package unnamed

interface CommunityRepository {
    suspend fun send(community: Community, encrypted: String)
}
