/*
 * The chat coordinator's name for a key-policy check that refuses a send (ReasonMode).
 */
package unnamed

typealias PolicyBlock = ReasonMode
