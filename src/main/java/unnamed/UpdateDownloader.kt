/*
 * Downloads an update file into place while hashing it, and hashes files already on disk. Digests
 * are lower-case hex SHA-256.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object UpdateDownloader {

    fun fileSha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(1 shl 16)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return toHex(digest.digest())
    }

    /**
     * GETs url into target and returns the SHA-256 of the bytes written. Answers other than 2xx,
     * and files larger than maxBytes (by the announced length or by what actually arrives), fail
     * with an IOException and leave no target behind. progress gets the fraction done, or -1 while
     * the length is unknown.
     */
    suspend fun download(
        client: OkHttpClient,
        url: String,
        target: File,
        maxBytes: Long,
        progress: (Float) -> Unit
    ): String = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).get().build()
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Sunucu ${response.code} döndü.")
                val body = response.body ?: throw IOException("Boş yanıt.")
                val total = body.contentLength()
                if (total > maxBytes) throw IOException("dosya çok büyük")
                val digest = MessageDigest.getInstance("SHA-256")
                FileOutputStream(target).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(1 shl 16)
                        var read = 0L
                        while (true) {
                            ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            read += n
                            if (read > maxBytes) throw IOException("dosya çok büyük")
                            out.write(buffer, 0, n)
                            digest.update(buffer, 0, n)
                            progress(if (total > 0) read.toFloat() / total else -1f)
                        }
                    }
                }
                toHex(digest.digest())
            }
        } catch (e: Throwable) {
            target.delete()
            throw e
        }
    }

    private fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
