package unnamed

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner

/**
 * The account's v1 signing pair: an Ed25519 seed and an ML-DSA seed (KeyCodec's parameters). It
 * signs only the move to v2 keys.
 */
object ElvaDexCrypto {
    @JvmStatic
    fun edPublicKey(seed: ByteArray): ByteArray = KeyCodec.ed25519PublicKeyFromSeed(seed)

    @JvmStatic
    fun mlDsaPublicKey(seed: ByteArray): ByteArray = KeyCodec.mlDsaPublicKeyFromPrivate(seed)

    /** Both signatures over message, Base64; the seeds come Base64 as well. */
    @JvmStatic
    fun signV1(edSeed: String, mlDsaSeed: String, message: ByteArray): SignerKeys {
        val ed = Ed25519Signer()
        ed.init(true, Ed25519PrivateKeyParameters(Base64Codec.decode(edSeed), 0))
        ed.update(message, 0, message.size)
        val mlDsa = MLDSASigner()
        mlDsa.init(true, MLDSAPrivateKeyParameters(KeyCodec.mlDsa44, Base64Codec.decode(mlDsaSeed)))
        mlDsa.update(message, 0, message.size)
        return SignerKeys(Base64Codec.encode(ed.generateSignature()), Base64Codec.encode(mlDsa.generateSignature()))
    }
}
