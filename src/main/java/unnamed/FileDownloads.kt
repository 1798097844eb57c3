/*
 * The body of a received file as the server keeps it: GET /api/files/download/{token} with the
 * session's cookies and CSRF header. An answer outside 2xx throws ApiException with its status, so
 * the download jobs can tell a file already fetched (410) or gone (404) from other failures.
 */
package unnamed

import okhttp3.Request
import org.elvadex.app.R

object FileDownloads {
    /** Blocking; callers run it on the IO dispatcher. */
    fun fetch(token: String): ByteArray {
        // addPathSegment percent-encodes the token and takes the place of the empty last segment.
        val url = HttpClient.buildRequest("/api/files/download/").newBuilder().addPathSegment(token).build()
        val request: Request = RequestAction.builder(url, null)
            .header("Accept", "application/octet-stream")
            .get()
            .build()
        HttpClient.getClient().newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful) {
                ApiErrors.fail(response.code, body?.string(), StringResources.get(R.string.e_request_failed))
            }
            return body?.bytes() ?: ByteArray(0)
        }
    }
}
