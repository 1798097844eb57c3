/*
 * Fetches an offered update into the app's cache: the delta patch when one starts from the
 * installed version, otherwise (or when the patch fails) the full APK. The result must have the
 * offered SHA-256 and be signed like the installed app; it is then moved to a versioned APK name.
 * This is the update body of UpdateCoroutine, which waits in "Not built yet" with the chat, backup
 * and community jobs it also holds.
 */
package unnamed

import android.app.Application
import android.util.Log
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.elvadex.app.R

object UpdateFetch {

    @JvmStatic
    suspend fun fetch(application: Application, info: UpdateInfo, progress: (Float) -> Unit): File = withContext(Dispatchers.IO) {
        // The expected digest must be a 64-character hex SHA-256, checked before the disk is touched.
        val expected = info.sha256.trim()
        if (expected.length != 64 || !expected.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
            throw DownloadException(StringResources.get(R.string.e_no_apk_digest))
        }
        val dir = File(application.cacheDir, "updates")
        dir.mkdirs()
        // Files left from earlier attempts go before the new download.
        dir.listFiles()?.forEach { it.delete() }
        val tmp = File(dir, "elvadex.apk.tmp")
        try {
            var digest: String? = null
            val patch = info.patch
            if (patch != null) {
                try {
                    digest = UpdatePatcher.instance!!.applyPatch(application, info, patch, dir, tmp, progress)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("UpdateManager", "delta yama başarısız, tam APK", e)
                    tmp.delete()
                    File(dir, "elvadex.patch.tmp").delete()
                }
            }
            if (digest == null) {
                digest = UpdateDownloader.download(HttpClient.getClient(), info.url, tmp, 209_715_200L, progress)
            }
            if (!digest.equals(expected, ignoreCase = true)) {
                throw DownloadException(StringResources.get(R.string.e_integrity))
            }
            // The signature is checked only once the digest matches.
            if (!UpdatePatcher.hasMatchingSignature(application, tmp)) {
                throw DownloadException(StringResources.get(R.string.e_apk_sig))
            }
            val target = File(dir, "elvadex-${info.versionName}.apk")
            if (target.exists()) target.delete()
            if (!tmp.renameTo(target)) tmp.copyTo(target, overwrite = true)
            tmp.delete()
            File(dir, "elvadex.patch.tmp").delete()
            target
        } catch (e: Throwable) {
            tmp.delete()
            File(dir, "elvadex.patch.tmp").delete()
            throw e
        }
    }
}
