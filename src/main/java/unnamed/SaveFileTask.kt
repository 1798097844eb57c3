/*
 * Saves an opened received file where the user finds it (DownloadFileCoroutine kind 2 runs it on the
 * IO dispatcher; 1 is the only kind the tree starts). From API 29 the file goes into the shared
 * Downloads collection through MediaStore; before that into the app's own external Downloads
 * folder. The name is the entry's file name with the characters a file name may not hold replaced
 * by '_', and the MIME type the entry's. Returns the entry's name.
 */
package unnamed

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.elvadex.app.R

class SaveFileTask(
    private val download: UploadSession,
    private val attachment: TextInfo,
    private val content: ByteArray,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val context = (download.context as ContextProvider).application
        val name = attachment.text ?: "dosya"
        // For example "a/b:c.pdf" is saved as "a_b_c.pdf".
        val safeName = name.replace(Regex("[/\\\\:*?\"<>|]"), "_")
        if (Build.VERSION.SDK_INT >= 29) {
            val resolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, safeName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, attachment.secondaryText ?: "application/octet-stream")
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException(StringResources.get(R.string.e_file_save))
            val output = resolver.openOutputStream(uri)
                ?: throw IllegalStateException(StringResources.get(R.string.e_file_save))
            output.use { it.write(content) }
        } else {
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: throw IllegalStateException(StringResources.get(R.string.e_file_save))
            File(directory, safeName).writeBytes(content)
        }
        return name
    }
}
