/*
 * What FileDownloadCoroutine hands a download's call to: awaitResult runs the call (its callers are
 * on the IO dispatcher) and gives the response to the parser, closing it after. Kind 10, the only
 * one the tree names, gives the body's bytes; an answer outside 2xx throws ApiException with its
 * status, so the download jobs can tell a file already fetched (410) or gone (404) from other
 * failures.
 */
package unnamed

import okhttp3.Call
import okhttp3.Response
import org.elvadex.app.R

class ResponseParser(private val kind: Int) {
    fun parse(response: Response): ByteArray {
        val body = response.body
        if (!response.isSuccessful) {
            ApiErrors.fail(response.code, body?.string(), StringResources.get(R.string.e_request_failed))
        }
        return body?.bytes() ?: ByteArray(0)
    }
}

fun Call.awaitResult(parser: ResponseParser): ByteArray = execute().use { parser.parse(it) }
