/*
 * Message text helpers of the community send. quoteMarker is the reply marker that
 * ChatMessageMapper.parseEmbeddedMessage reads back: NUL, "KCQ1", then a JSON object with the
 * quoted message's id, its sender's name (n) and a preview (p). encrypt is the step of
 * UpdateCoroutine kind 1, which nothing in the tree starts: it refuses rather than guess the
 * encryption that kind hands to its repository.
 */
package unnamed

import org.json.JSONObject

object TextUtils2 {
    @JvmStatic
    fun quoteMarker(reply: ChatSettings): String {
        val json = JSONObject()
        json.put("id", reply.id)
        json.put("n", reply.senderName.take(40))
        json.put("p", reply.text.take(80))
        return "\u0000KCQ1$json"
    }

    @JvmStatic
    fun encrypt(text: String, settings: ChatSettings): String =
        throw UnsupportedOperationException("community send kind 1 is not started in this build")
}
