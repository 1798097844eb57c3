/*
 * The realtime collectors' name for a socket event's payload (JsonMap).
 */
package unnamed

typealias EventPayload = JsonMap
