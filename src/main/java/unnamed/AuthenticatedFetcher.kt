package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthenticatedFetcher(private val client: (RequestBuilder) -> RequestBuilder, private val attempt: Int) : suspend CoroutineScope.() -> ApiResult {
    override suspend fun invoke(scope: CoroutineScope): ApiResult {
        val builder = client(RequestBuilder())
        ChatScreenUtils.applyDefaultHeaders(builder, ElvaDexApi.baseUrl)
        val request = builder.build()
        val httpClient = UrlBuilder.sharedClient()
        val response = HttpCall(httpClient, request, false).execute()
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
                if (!StringUtils.endsWithIgnoreCase(contentType, "json", false)) {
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
                            "NON-JSON " + request.method + " " + request.url.text() + " -> " + response.code + " ctype='" + contentType + "' body=" + StringUtils.truncate(180, text),
                        )
                    }
                }
                ApiResult(text, response.code, response.header("Location"))
            }
        // on the first attempt, a stale CSRF ticket is refreshed and the request is sent again once
        if (attempt != 0 || response.code != 401 || !StringUtils.endsWithIgnoreCase(text, "API authentication gerekli.", false)) return result
        val url = request.url.text()
        // The refresh runs on the IO dispatcher. If it fails, the original 401 result is returned.
        val refreshed = withContext(Dispatchers.IO, CsrfRefreshTask(2, 0))
        if (!refreshed) {
            Logging.logWithPrefix("CSRF tazelenemedi: ", url, "ElvaDexApi")
            return result
        }
        Logging.logWithPrefix("CSRF bayatt\u0131, bilet tazelendi ve tekrar denendi: ", url, "ElvaDexApi")
        val next = attempt + 1
        // The retry passes attempt 1, so a second 401 is returned as it is and never loops.
        return withContext(Dispatchers.IO, AuthenticatedFetcher(client, next))
    }
}
