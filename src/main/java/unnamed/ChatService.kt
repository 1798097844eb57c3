/*
 * The chat coordinator's name for the message API it is built with (MessageApi).
 */
package unnamed

typealias ChatService = MessageApi
