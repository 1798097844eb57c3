package unnamed

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/**
 * Signs with the account's hybrid v2 key, in the form CryptoEngine.verifySignature checks: the
 * two-byte header of the key's suite, then the Ed25519 and the ML-DSA-87 signature, each behind
 * its two-byte length, both over CryptoEngine.signingInput(suite, context, message).
 */
class SignRequest(private val key: EncryptedPayload, private val signer: t22) {
    fun sign(context: ByteArray, message: ByteArray): ByteArray {
        val engine = CryptoEngine.INSTANCE
        val suite = key.signingPublicKey[1].toInt()
        val input = engine.signingInput(suite, context, message)
        val ed = Ed25519Signer()
        ed.init(true, Ed25519PrivateKeyParameters(key.edPrivateKey, 0))
        ed.update(input, 0, input.size)
        val edSignature = ed.generateSignature()
        val mlDsaSignature = signer.sign(input)
        return CryptoEngine.suiteHeader(suite) + engine.lengthPrefix(edSignature) + engine.lengthPrefix(mlDsaSignature)
    }
}
