/*
 * Registers this device's push token with the server. The token stored under "fcm_token" in the
 * "elvadex_push" preferences is posted as {"token": ...} to /api/push-token on the registrar's own
 * scope, so a failure stays there. The server address is base_url in the "elvadex_settings"
 * preferences; with none stored nothing is sent. In the Tor proxy modes the call goes through the
 * local SOCKS port, as the app's other requests do.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy

object PushTokenRegistrar {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun sendStoredToken(context: Context) {
        val app = context.applicationContext
        val token = app.getSharedPreferences("elvadex_push", Context.MODE_PRIVATE)
            .getString("fcm_token", null)
        if (token.isNullOrBlank()) return
        scope.launch {
            runCatching { postToken(app, "/api/push-token", token) }
                .onFailure { Log.w("ElvaDexPush", "token kaydı gönderilemedi: ${it.message}") }
        }
    }

    /** Blocking; callers run it off the main thread. */
    fun postToken(context: Context, path: String, token: String) {
        val settings = context.getSharedPreferences("elvadex_settings", Context.MODE_PRIVATE)
        val baseUrl = settings.getString("base_url", null)
        if (baseUrl.isNullOrBlank()) {
            Log.i("ElvaDexPush", "sunucu adresi yok, token gönderilmedi")
            return
        }
        val body = JSONObject().put("token", token).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url(baseUrl.trimEnd('/') + path).post(body).build()
        val mode = settings.getString("proxy_mode", "direct")
        val proxy = if (mode == "embedded_tor" || mode == "orbot") {
            Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", 9050))
        } else {
            Proxy.NO_PROXY
        }
        client.newBuilder().proxy(proxy).build().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        }
    }
}
