/*
 * The chat coordinator's name for a peer (Peer).
 */
package unnamed

typealias Contact = Peer
