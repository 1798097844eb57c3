/*
 * Builds a direct message as bob's client would and posts it to the server as bob. The text is
 * encrypted once, with its key wrapped for alice's stored public keys and for bob's own. The
 * payload is signed with bob's keys.
 */
package unnamed

import stubs.server.ElvaServer

/** Bob's message to alice as his client sends it through the server: sealed for both, signed with his keys. */
fun bobSends(server: ElvaServer, bob: PqcKeyBundle, bobId: Long, aliceId: Long, text: String) {
    val alice = server.state.users.find(aliceId)
    // Bob's copy uses public keys derived from his own seeds, so he can read the message he sent.
    val keys = linkedMapOf<Long, UploadOptions>(
        aliceId to KeyResolver.resolve(alice.keys["public_key_x25519"], alice.keys["public_key_mlkem"])!!,
        bobId to UploadOptions(HybridEnvelope.x25519PublicKeyFromSeed(bob.x25519Seed), HybridEnvelope.mlKemPublicKeyFromSeed(bob.mlkemSeed)),
    )
    val sealed = EnvelopeCipher.encryptForRecipients(text, keys)
    val map = JsonObject(sealed.encryptedKeys)
    val forAlice = map.optString(aliceId.toString(), "")
    // The same timestamp goes into the signed payload and into msg_ts.
    val ts = System.currentTimeMillis()
    val sigs = SendTask.signPayload(bob, Cryptography.buildPayload("dm", bobId, aliceId, sealed.iv, sealed.content, forAlice, null, ts))!!
    server.messages().send(bobId, mapOf(
        "to" to aliceId, "content" to sealed.content, "iv" to sealed.iv,
        "encrypted_aes_key" to forAlice, "encrypted_aes_key_sender" to map.optString(bobId.toString(), ""),
        "key_type" to "hybrid", "signatures" to sigs.toString(), "msg_ts" to ts,
    ))
}
