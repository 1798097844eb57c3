/*
 * Fetches the body of a received v1 file on the IO dispatcher (UpdateCoroutine kind 2; 14 is the only
 * kind): GET /api/files/download/{token}. A blank token is a file the server no longer offers.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.elvadex.app.R

class FileFetchTask(
    private val download: UploadSession,
    private val token: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        if (token.isBlank()) {
            throw ApiException(404, StringResources.get(R.string.e_file_not_found), false)
        }
        return FileDownloads.fetch(token)
    }
}
