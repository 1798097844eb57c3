/*
 * Session tokens from /api/session/token read "<expiry in epoch seconds>.<random>". A token is
 * renewed 30 seconds before it runs out; one whose expiry can't be read counts as expired.
 */
package unnamed

object SessionTokens {
    fun isExpired(nowMillis: Long, token: String): Boolean {
        val expiresAt = token.substringBefore('.').toLongOrNull() ?: return true
        return nowMillis >= expiresAt * 1000L - 30_000L
    }
}
