package unnamed

/** The keys that sign the transition to newly registered v2 keys. */
sealed class PriorKeys

/** This device's current v2 keys and the signer of their ML-DSA key. */
class LocalCurrentKeys(val key: EncryptedPayload, val signer: t22) : PriorKeys()

/** The public v2 keys the server holds for the account, when this device has no private half. */
class ServerSelfKeys(val signingPublicKey: ByteArray, val kemPublicKey: ByteArray) : PriorKeys()

/** The account's v1 signing pair (Base64 seeds) and its public keys. */
class LegacyV1Keys(
    val edPrivateKey: String,
    val mlDsaPrivateKey: String,
    val edPublicKey: ByteArray,
    val mlDsaPublicKey: ByteArray,
) : PriorKeys()

object NoPriorKeys : PriorKeys()
