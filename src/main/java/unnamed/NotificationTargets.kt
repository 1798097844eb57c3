/*
 * Where a tap on a notification leads (TaggedLambda kind 6): a direct message to its sender's
 * chat, a group message to its group, anything else (NoEvent) home.
 */
package unnamed

class MessageContent(@JvmField val id: Long, @JvmField val name: String)

class GroupMessageContent(@JvmField val groupId: Long)

object NoEvent
