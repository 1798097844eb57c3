/*
 * Downloads a file by path (its download token). Stage 0 builds an authorized GET request to the
 * files download endpoint and awaits the response parsed by ResponseParser. Any other stage
 * switches to the IO dispatcher and runs FileJob on the path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

public class FileDownloadCoroutine(private val path: String, private val stage: Byte) : suspend (CoroutineScope) -> Any? {

        override suspend fun invoke(scope: CoroutineScope): Any? {
                when (stage.toInt()) {
                        0 -> {
                                val requestBuilder = Request.Builder()
                                val urlBuilder = HttpClient.buildRequest("/api/files/download/").newBuilder()
                                // addPathSegment percent-encodes the path, so a slash inside it
                                // stays within one segment instead of adding another.
                                urlBuilder.addPathSegment(path)
                                requestBuilder.url(urlBuilder.build())
                                ElvaDexApi.csrfToken?.let { requestBuilder.header("X-CSRF-Token", it) }
                                val request = requestBuilder.build()
                                val call = HttpClient.getClient().newCall(request)
                                return call.awaitResult(ResponseParser(10))
                        }
                }
                return withContext(Dispatchers.IO, FileJob(path, 1))
        }
}
