package unnamed

/**
 * What a server challenge may be asked for, and the signing context the server's challenge
 * signature is made under.
 */
object ChallengeRules {
    @JvmField
    val ALLOWED_CHALLENGE_PURPOSES: Set<String> = setOf("login", "keypub")

    @JvmField
    val CASTER_CTX_CHALLENGE: ByteArray = "ElvaDex-v2-challenge".toByteArray(Charsets.UTF_8)
}
