/*
 * The server's answer to a sent message: its timestamp and id, each null when the answer lacks it.
 */
package unnamed

class SendResult(@JvmField val sentAt: Long?, @JvmField val messageId: String?)
