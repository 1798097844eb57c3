/*
 * Startup helpers tied to a coroutine scope. One checks the bootstrap endpoint and the CSRF token,
 * one suspends frame by frame while the scope is active, and one clears push records.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Request

class SetupTasks(
    private val scope: CoroutineScope,
) {
    suspend fun checkBootstrap(): Boolean {
        val result =
            runCatching {
                val request =
                    Request.Builder()
                        .url(HttpClient.buildRequest("/api/bootstrap"))
                        .addCsrfHeader(ElvaDexApi.csrfToken)
                        .get()
                        .build()
                HttpClient.getClient().newCall(request).executeCall { }
            }
        // True only when the request threw nothing and a non-blank CSRF token exists afterwards.
        // Exceptions from the call are caught rather than thrown.
        return result.isSuccess && !ElvaDexApi.csrfToken.isNullOrBlank()
    }

    suspend fun pollEffects() {
        // Resumes once per frame, which needs a Compose frame clock in the context, and stops once
        // the scope is no longer active.
        while (scope.isActive) {
            withFrameNanos { }
        }
    }

    suspend fun clearPushRecords() {
        // Passing null removes all records, and failure is only logged.
        runCatching { ElvaDexApi.removeDmThreadInfo(null) }
            .onSuccess { Log.i("ElvaDexPush", "tüm push kayıtları kaldırıldı") }
            .onFailure { error -> logError("push kayıtları kaldırılamadı: ", error.message, "ElvaDexPush") }
    }
}
