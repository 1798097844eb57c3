/*
 * The chat coordinator's name for why a key-policy check refuses a send (CompatReason).
 */
package unnamed

typealias BlockReason = CompatReason
