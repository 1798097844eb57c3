/*
 * The chat coordinator's name for the peer key directory (ConnectionWatcher).
 */
package unnamed

typealias PeerDirectory = ConnectionWatcher
