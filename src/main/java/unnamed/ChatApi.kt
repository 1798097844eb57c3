/*
 * The chat coordinator's name for the API client (ElvaDexApi).
 */
package unnamed

typealias ChatApi = ElvaDexApi
