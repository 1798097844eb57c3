/*
 * The HTTP engine's cookie jar. Cookies live in memory keyed by name, domain and path; the ones
 * that carry an expiry are also written to `file` as a JSON array of objects (name, value, domain,
 * path, secure, hostOnly, expiresAt) after every change, and load reads them back. Expired cookies
 * are dropped against `clock`, which gives the current time in milliseconds. Every member locks the
 * jar itself, the same lock HttpClient.clearCookies takes.
 */
package unnamed

import android.util.Log
import java.io.File
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.json.JSONArray
import org.json.JSONObject

class PersistentCookieJar(@JvmField val file: File, private val clock: () -> Long) : CookieJar {
    @JvmField val cookies = LinkedHashMap<String, Cookie>()

    /**
     * Reads the stored cookies, skipping entries that no longer parse or have expired. An
     * unreadable file is emptied and removed, so the next save starts clean.
     */
    @Synchronized
    fun load() {
        if (!file.exists()) return
        try {
            val text = file.readText()
            if (text.isBlank()) return
            val arr = JSONArray(text)
            val now = clock()
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                val builder = Cookie.Builder()
                    .name(o.getString("name"))
                    .value(o.getString("value"))
                    .path(o.optString("path", "/"))
                    .expiresAt(o.getLong("expiresAt"))
                val domain = o.getString("domain")
                // hostOnly cookies match their host alone, the others every subdomain too.
                if (o.optBoolean("hostOnly", true)) builder.hostOnlyDomain(domain) else builder.domain(domain)
                if (o.optBoolean("secure", false)) builder.secure()
                val cookie = builder.build()
                if (cookie.expiresAt > now) cookies[keyOf(cookie)] = cookie
            }
        } catch (e: Exception) {
            Log.w("ElvaDexHttp", "kalıcı çerezler yüklenemedi", e)
            runCatching { file.writeText(""); file.delete() }
        }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val now = clock()
        for (cookie in cookies) {
            // A cookie that arrives already expired is the server's way of deleting it.
            if (cookie.expiresAt <= now) this.cookies.remove(keyOf(cookie))
            else this.cookies[keyOf(cookie)] = cookie
        }
        persist()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = clock()
        val expired = cookies.entries.filter { it.value.expiresAt <= now }
        for (entry in expired) cookies.remove(entry.key)
        if (expired.isNotEmpty()) persist()
        return cookies.values.filter { it.matches(url) }
    }

    /** Writes the persistent cookies; session cookies stay in memory only. */
    private fun persist() {
        val arr = JSONArray()
        for (cookie in cookies.values) {
            if (!cookie.persistent) continue
            arr.put(JSONObject().apply {
                put("name", cookie.name)
                put("value", cookie.value)
                put("domain", cookie.domain)
                put("path", cookie.path)
                put("secure", cookie.secure)
                put("hostOnly", cookie.hostOnly)
                put("expiresAt", cookie.expiresAt)
            })
        }
        try {
            file.writeText(arr.toString())
        } catch (e: Exception) {
            Log.w("ElvaDexHttp", "çerez yazılamadı: " + e.message)
        }
    }

    private fun keyOf(cookie: Cookie): String = cookie.name + ";" + cookie.domain + ";" + cookie.path
}
