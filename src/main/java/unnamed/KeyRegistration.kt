package unnamed

/** The v2 keys this device holds already match the server's record. */
object AlreadyRegistered

/** Why no v2 keys were registered although nothing failed. */
enum class RegistrationSkip {
    NO_CHALLENGE,
    UNPINNED,
    SELF_KEYS_INCOMPLETE,
}

data class ChallengeRejected(val reason: String)

data class RegistrationFailed(val reason: String)

/** New v2 keys were uploaded; fresh when no earlier keys signed a transition. */
data class KeysRegistered(val fresh: Boolean)

/** The body sent to /api/crypto/v2/keys and whether it registers the first keys of the account. */
class KeyUpload(val body: JsonObject, val fresh: Boolean)
