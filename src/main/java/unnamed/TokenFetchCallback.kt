/*
 * The push token fetch's success listener: hands the token to its sink (kind 3), which stores and
 * registers it (ContextActions' push-token kind).
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

class TokenFetchCallback(private val sink: AnimationSink, private val kind: Int) : OnSuccessListener<String> {
    override fun onSuccess(token: String) {
        sink.invoke(token)
    }
}
