package unnamed

import org.robolectric.RuntimeEnvironment
import stubs.server.ElvaServer

/**
 * v2 keys of [username] as a registration leaves them (the server pins its v2 info off, so none
 * registers here): in the server's record (when [server] is given; the account must exist) and,
 * when [onDevice], kept on this device as CryptoKeyVault stores them. Answers the record.
 */
fun seedV2Keys(server: ElvaServer?, username: String, onDevice: Boolean = true): EncryptedPayload {
    val random = { size: Int -> ByteArray(size).also { CryptoUtil.secureRandom.nextBytes(it) } }
    val kem = CryptoUtil.versionTag(2) + random(96)
    val dsaSeed = random(32)
    val dsa = MlDsaKeyGen(PqcParameters.SIGNATURE, dsaSeed)
    val edPrivate = EdCurveMath.expandSeed(random(32))
    val signingPublic = CryptoUtil.versionTag(2) + edPrivate.copyOfRange(32, 64) + dsa.seedPart + dsa.keyPart
    val keys = EncryptedPayload(kem, CryptoUtil.kemPublicKey(kem), random(32), edPrivate, dsaSeed, signingPublic)
    if (onDevice) KeyStoreVault(RuntimeEnvironment.getApplication()).saveKeys(username, keys)
    if (server != null) recordV2Keys(server, username, keys)
    return keys
}

/** The server's record of [username]'s v2 public keys. */
fun recordV2Keys(server: ElvaServer, username: String, keys: EncryptedPayload) {
    val record = server.state.users.findByName(username).keys
    record["public_key_kem_v2"] = Base64Codec.encode(keys.kemPublicKey)
    record["public_key_sig_v2"] = Base64Codec.encode(keys.signingPublicKey)
}
