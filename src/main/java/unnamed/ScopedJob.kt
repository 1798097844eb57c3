/*
 * The backup export's writing step that BackupExporter runs on the IO dispatcher: the bytes
 * replace whatever the Uri held (kind 7, the one callers make with these four values).
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class ScopedJob(
    private val context: Context,
    private val target: Uri,
    private val bytes: ByteArray,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val output = context.contentResolver.openOutputStream(target, "wt")
            ?: throw IOException("yedek dosyası açılamadı")
        output.use { it.write(bytes) }
        return Unit
    }
}
