// Stand-in for an unidentified job that FileDownloadCoroutine's stages other than 0 run on the IO dispatcher; nothing in the tree starts those stages, so it refuses rather than guess.
package unnamed

import kotlinx.coroutines.CoroutineScope

class FileJob(private val path: String, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("FileJob kind $kind")
}
