/*
 * The push token fetch's completion listener (kind 0): a failed fetch is only logged, since
 * messaging works without push.
 */
package unnamed

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CompletionListener(private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w("ElvaDexPush", "push token fetch failed: ${task.exception?.message}")
        }
    }
}
