/*
 * Turns a status code and body into a result or an ApiException. Error bodies are JSON objects
 * whose "error" names the problem; known codes get the app's own text, others are shown as sent,
 * and without one the fallback for the status is used. Every 401 is flagged as an expired session.
 */
package unnamed

import org.elvadex.app.R

object ApiErrors {
    private fun isOk(code: Int) = code in 200..299

    /** The message for a failed answer, from its "error" field when the body has one. */
    fun messageFor(code: Int, body: String?, fallback: String): String {
        val error = try { JsonObject(body ?: "").getStringOr("error", "") } catch (e: Exception) { "" }
        return when {
            error == "invalid_credentials" -> StringResources.get(R.string.e_invalid_credentials)
            error == "rate_limited" || code == 429 -> StringResources.get(R.string.e_rate_limited)
            error.isNotEmpty() -> error
            else -> fallback
        }
    }

    fun fail(code: Int, body: String?, fallback: String): Nothing =
        throw ApiException(code, messageFor(code, body, fallback), code == 401)

    /** A 2xx answer must be a JSON object; anything else throws. */
    fun parseObject(code: Int, body: String): JsonObject {
        if (!isOk(code)) fail(code, body, StringResources.get(R.string.e_request_failed))
        return try { JsonObject(body) } catch (e: JsonException) {
            throw ApiException(code, StringResources.get(R.string.e_unparseable), false)
        }
    }

    /** Like parseObject, but a JSON array is accepted too. */
    fun parseBody(code: Int, body: String): Any {
        if (!isOk(code)) fail(code, body, StringResources.get(R.string.e_request_failed))
        return try {
            if (body.trimStart().startsWith("[")) JsonTokener(body).nextValue() as JsonArray else JsonObject(body)
        } catch (e: Exception) {
            throw ApiException(code, StringResources.get(R.string.e_unparseable), false)
        }
    }

    /** Only the status counts: a 2xx or 3xx passes, anything else throws with the fallback text. */
    fun show(code: Int, fallback: String) {
        if (code !in 200..399) throw ApiException(code, fallback, code == 401)
    }

    /**
     * For form posts, which answer with a redirect: a 2xx or 3xx passes unless it sends the user
     * to /login, which means the session is gone. detail is the Location header.
     */
    fun report(code: Int, body: String, fallback: String, detail: String?) {
        if (code in 300..399 && detail != null && detail.substringBefore('?').endsWith("/login")) {
            throw ApiException(401, fallback, true)
        }
        if (code !in 200..399) fail(code, body, fallback)
    }
}
