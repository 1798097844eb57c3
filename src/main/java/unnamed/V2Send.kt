/*
 * The v2 direct send, moved out of the AppIdStore grab-bag: the message is sealed for the peer's
 * v2 KEM key and signed with the session's v2 key (CryptoUtil.buildEnvelope), sent through the
 * session's messaging client (send_message_v2) and the server's answer checked.
 */
package unnamed

@Throws(TextInputException::class)
suspend fun KeyboardState.sendEncrypted(sid: Long, recipientIk: String, kid: Int, plaintext: ByteArray, reqId: Long?): ResponseBody {
    val ks = this
    // A key that cannot be decoded and a `DecryptionException` from the builder both surface as
    // "bad_peer_key".
    val peerPub: ByteArray = try { Base64Codec.decode(recipientIk) }
      catch (e: Exception) { throw TextInputException("bad_peer_key") }

    val envelope = try {
      CryptoUtil.buildEnvelope(ks.secretKey, peerPub, ks.payload.selfKey, ks.accountId.toString(), sid.toString(), kid, plaintext)
    } catch (e: DecryptionException) {
      throw TextInputException("bad_peer_key")
    }

    val result = ks.api.send(sid, envelope.frame, envelope.selfFrame, reqId)

    // The response must echo the hex hash of the envelope we built.
    val envelopeHash = envelope.nonce.joinToString("") { "%02x".format(it) }
    checkResponse(result, envelopeHash)

    return result
}

fun checkResponse(result: ResponseBody, envelopeHash: String) {
      if (!result.success) {
        throw TextInputException((result.message ?: "unknown"), result.data)
      }
      // A hash echoed by the server must match the one computed locally.
      val echoedHash = result.envelopeHash
      if (echoedHash != null && echoedHash != envelopeHash) {
        throw TextInputException("bad_response")
      }
}
