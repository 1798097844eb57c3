/*
 * The chat coordinator's name for the realtime socket holder (ChatSink).
 */
package unnamed

typealias MessageCache = ChatSink
