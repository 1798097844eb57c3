/*
 * The notification list, its unread count and the unread markers, taken together so that they are
 * written back as one consistent set.
 */
package unnamed

data class Snapshot(val messages: List<MessageEvent>, val count: Int, val notices: List<Notice>)
