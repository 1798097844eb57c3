package unnamed

/** The server's v2 info together with the verdict on the challenge it signed. */
class ChallengeResult(val serverInfo: JsonObject, val verdict: ChallengeVerdict)

/** The outcome of checking a server challenge against the pinned server key. */
sealed class ChallengeVerdict

class ChallengeVerified(val nonce: ByteArray) : ChallengeVerdict()

data class ChallengeInvalid(val reason: String) : ChallengeVerdict()

/** No pin is configured, so no challenge can be verified. */
object ChallengeUnpinned : ChallengeVerdict()
