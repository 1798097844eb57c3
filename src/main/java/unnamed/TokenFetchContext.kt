/*
 * The push token's sink that StartupTask hands the fetched token to (kind 4): the token is stored
 * under "fcm_token" in the "elvadex_push" preferences and registered with the server. It is
 * ContextActions' push-token kind under another name; ContextActions waits with ConversationScreens
 * (see README), so StartupTask uses this name until it builds.
 */
package unnamed

import android.content.Context

class TokenFetchContext(private val context: Context, private val kind: Int) : AnimationSink {
    override fun invoke(token: Any?): Any? {
        if (token is String && token.isNotBlank()) {
            context.getSharedPreferences("elvadex_push", 0).edit().putString("fcm_token", token).apply()
            PushTokenRegistrar.sendStoredToken(context)
        }
        return Unit
    }
}
