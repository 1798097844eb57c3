/*
 * Where the realtime socket connects: the server address from the base_url setting (HttpClient's
 * serverUrl; Socket.IO adds its /socket.io/ path) and the shared HTTP engine it runs on.
 */
package unnamed

import okhttp3.OkHttpClient

object ServerConfig {
    @JvmStatic
    fun httpClient(): OkHttpClient = HttpClient.getClient()

    @JvmStatic
    val socketUrl: String
        get() = HttpClient.serverUrl
}
