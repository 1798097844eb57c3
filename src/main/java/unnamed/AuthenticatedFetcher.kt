/*
 * The request step of every API call (HttpClient.performRequest): client fills a request builder,
 * which gets the default headers and runs on the shared engine; the answer is its body text, status
 * and Location header. On the first attempt, a 401 "API authentication gerekli." (a stale CSRF
 * ticket) refreshes the ticket (DispatchingSuspendLambda type 0) and sends the request once more.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class AuthenticatedFetcher(private val client: (Request.Builder) -> Request.Builder, private val attempt: Int) : suspend (CoroutineScope) -> ApiResult {
    override suspend fun invoke(scope: CoroutineScope): ApiResult {
        val builder = client(Request.Builder())
        ChatScreenUtils.applyDefaultHeaders(builder, ElvaDexApi.csrfToken)
        val request = builder.build()
        val httpClient = HttpClient.getClient()
        val response = httpClient.newCall(request).execute()
        var text = ""
        val result =
            response.use {
                // The body is read inside use so the response is closed afterwards. A missing body
                // gives empty text.
                text = response.body?.string() ?: ""
                var sequence: CharSequence = ""
                var contentType = response.header("Content-Type")
                if (contentType == null) contentType = ""
                // Content types ending in "json" skip the check. Others are logged only when the
                // first non-whitespace character is not "{".
                if (!StringUtils2.endsWith(contentType, "json", false)) {
                    // skip leading whitespace before checking for a JSON object
                    val length = text.length
                    // If the text is all whitespace, sequence stays empty and the warning is
                    // logged.
                    var j = 0
                    while (j < length) {
                        if (!ChatScreenUtils.isWhitespaceChar(text[j])) {
                            sequence = text.subSequence(j, text.length)
                            break
                        }
                        j++
                    }
                    if (!StringUtils2.startsWithIgnoreCase(sequence.toString(), "{", false)) {
                        Log.w(
                            "ElvaDexApi",
                            "NON-JSON " + request.method + " " + request.url + " -> " + response.code + " ctype='" + contentType + "' body=" + StringUtils.truncate(180, text),
                        )
                    }
                }
                ApiResult(text, response.code, response.header("Location"))
            }
        // on the first attempt, a stale CSRF ticket is refreshed and the request is sent again once
        if (attempt != 0 || response.code != 401 || !StringUtils2.endsWith(text, "API authentication gerekli.", false)) return result
        val url = request.url.toString()
        // The refresh runs on the IO dispatcher. If it fails, the original 401 result is returned.
        @Suppress("UNCHECKED_CAST")
        val refreshed = withContext(Dispatchers.IO, DispatchingSuspendLambda(2, null, 0) as suspend CoroutineScope.() -> Boolean)
        if (!refreshed) {
            Log.w("ElvaDexApi", "CSRF tazelenemedi: " + url)
            return result
        }
        Log.w("ElvaDexApi", "CSRF bayatt\u0131, bilet tazelendi ve tekrar denendi: " + url)
        val next = attempt + 1
        // The retry passes attempt 1, so a second 401 is returned as it is and never loops.
        return withContext(Dispatchers.IO, AuthenticatedFetcher(client, next))
    }
}

/** One answer of the API: the body text, the status code and the Location header (null when absent). */
class ApiResult(@JvmField val text: String, @JvmField val code: Int, @JvmField val location: String?)
