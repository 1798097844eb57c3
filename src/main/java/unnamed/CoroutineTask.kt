/*
 * The send-file dialog's file info (kind 4, CommunityUi.SendFileDialog): the picked file's display
 * name and size in bytes as the content resolver reports them, read off the main thread; either
 * is null when the provider gives none.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoroutineTask(
    private val context: Context,
    private val uri: Uri,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ComposeFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { withContext(Dispatchers.IO) { fileInfo() } }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private fun fileInfo(): CipherOutput {
        var name: String? = null
        var size: Long? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) name = cursor.getString(0)
                if (!cursor.isNull(1)) size = cursor.getLong(1)
            }
        }
        return CipherOutput(name, size)
    }
}
