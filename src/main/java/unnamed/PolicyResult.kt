/*
 * The chat coordinator's name for the outcome of a key-policy check (BaseMode).
 */
package unnamed

typealias PolicyResult = BaseMode
