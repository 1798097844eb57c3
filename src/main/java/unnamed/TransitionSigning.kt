package unnamed

/**
 * The messages that bind newly registered v2 keys: the proof of possession, and the transition
 * from the keys before them, which both the old and the new keys sign.
 */
object TransitionSigning {
    @JvmField
    val POP_CONTEXT: ByteArray = "ElvaDex-v2-pop".toByteArray(Charsets.UTF_8)

    @JvmField
    val TRANSITION_CONTEXT: ByteArray = "ElvaDex-v2-transition".toByteArray(Charsets.UTF_8)

    /**
     * The transition type (1 from the v1 pair, 2 from this device's keys, 3 from the server's
     * record), the account id and the time, then the two old and the two new public keys, each
     * behind its two-byte length.
     */
    @JvmStatic
    fun buildMessage(
        type: Int,
        accountId: Long,
        time: Long,
        oldSigningKey: ByteArray,
        oldSecondKey: ByteArray,
        newKemKey: ByteArray,
        newSigningKey: ByteArray,
    ): ByteArray {
        val engine = CryptoEngine.INSTANCE
        return byteArrayOf(type.toByte()) +
            CryptoEngine.longToBytes(accountId) +
            CryptoEngine.longToBytes(time) +
            engine.lengthPrefix(oldSigningKey) +
            engine.lengthPrefix(oldSecondKey) +
            engine.lengthPrefix(newKemKey) +
            engine.lengthPrefix(newSigningKey)
    }
}
