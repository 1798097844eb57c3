/*
 * Checks for a newer app version, compares signing-certificate digests and rebuilds a new APK from
 * the running one using a downloaded delta patch; the same class also implements several unrelated
 * interfaces, and its kind byte only changes toString. buildUpdateInfo turns an UpdateRecord into
 * an UpdateInfo that carries a patch only when one targets the installed version code. applyPatch
 * takes that UpdateInfo and PatchEntry, checks the running APK and the downloaded patch by
 * SHA-256, then streams the control, diff and extra sections into the output file.
 * hasMatchingSignature compares digest sets built by getSignatureHashes, and the companion holds
 * shared preset instances and a lazily created singleton.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import androidx.compose.ui.unit.LayoutDirection
import com.google.firebase.components.ComponentRegistrar
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.security.MessageDigest
import org.elvadex.app.R

/**
 * Güncelleme kontrolü, imza doğrulama ve delta yama uygulama işlemleri.
 */
class UpdatePatcher(@JvmField val kind: Byte) :
    df0,
    zw,
    n83,
    lv,
    a80,
    c80,
    s30,
    im2,
    t03,
    ContextKey {

    /**
     * Rebuilds each component whose field a is non-null into a new m70, passing the booleans d and
     * e as 1 or 0 and wrapping the component in b80 with index 0; components with a null a are
     * added unchanged, so the output keeps the input's order and length.
     */
    override fun a(registrar: ComponentRegistrar): List<m70> {
        val result = ArrayList<m70>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<m70>) {
            val interfac = component.a
            if (interfac != null) {
                result.add(
                    m70(
                        interfac,
                        component.b,
                        component.c,
                        if (component.d) 1 else 0,
                        if (component.e) 1 else 0,
                        b80(interfac, component, 0),
                        component.g
                    )
                )
            } else {
                result.add(component)
            }
        }
        return result
    }

    override fun b(): nm0 {
        return UNIT_SIZE
    }

    override fun c(): Long {
        // İki Float.NaN değerinin paketlenmiş hali
        return 9205357640488583168L
    }

    /**
     * Always reports the two values as unequal, even when a and b are the same object.
     */
    override fun d(a: Any?, b: Any?): Boolean {
        return false
    }

    override fun e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Requests z30 from the container and discards the result, then returns a new l40 built with
     * 0.
     */
    override fun f(container: wq): Any {
        container.b(z30::class.java)
        return l40(0)
    }

    /**
     * Maps a ProfileInstaller result code to its name and logs it; codes 6, 7 and 8 are logged as
     * errors with o cast to Throwable, so o must be a Throwable or null for them, and code 9 or
     * any unknown code logs an empty message.
     */
    override fun g(i: Int, o: Any?) {
        val name: String
        when (i) {
            1 -> {
                name = "RESULT_INSTALL_SUCCESS"
                Log.d("ProfileInstaller", name)
            }
            2 -> {
                name = "RESULT_ALREADY_INSTALLED"
                Log.d("ProfileInstaller", name)
            }
            3 -> {
                name = "RESULT_UNSUPPORTED_ART_VERSION"
                Log.d("ProfileInstaller", name)
            }
            4 -> {
                name = "RESULT_NOT_WRITABLE"
                Log.d("ProfileInstaller", name)
            }
            5 -> {
                name = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                Log.d("ProfileInstaller", name)
            }
            6 -> {
                name = "RESULT_BASELINE_PROFILE_NOT_FOUND"
                Log.e("ProfileInstaller", name, o as Throwable?)
            }
            7 -> {
                name = "RESULT_IO_EXCEPTION"
                Log.e("ProfileInstaller", name, o as Throwable?)
            }
            8 -> {
                name = "RESULT_PARSE_EXCEPTION"
                Log.e("ProfileInstaller", name, o as Throwable?)
            }
            10 -> {
                name = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                Log.d("ProfileInstaller", name)
            }
            11 -> {
                name = "RESULT_DELETE_SKIP_FILE_SUCCESS"
                Log.d("ProfileInstaller", name)
            }
            else -> {
                name = ""
                Log.d("ProfileInstaller", name)
            }
        }
    }

    override fun getLayoutDirection(): LayoutDirection {
        return DEFAULT_LAYOUT_DIRECTION
    }

    /**
     * Reads the text through input.e, which must be an nj3 or the cast throws, and combines the
     * values o44.c and o44.b give for offset i into one Long through pc4.a.
     */
    override fun i(input: w40, i: Int): Long {
        val text = (input.e as nj3).a.a.h
        return pc4.a(
            o44.c(i, text),
            o44.b(i, text)
        )
    }

    /**
     * Delta yamasını indirir, çalışan APK'ya uygular ve sonucu hedef dosyaya yazar.
     * Oluşan dosyanın SHA-256'sını döndürür.
     */
    suspend fun applyPatch(
        application: Application,
        info: UpdateInfo,
        patch: ApkPatch,
        dir: File,
        outFile: File,
        fetch: (Float) -> Unit
    ): String? {
        // İndirme başlamadan önce çalışan APK'nın temelini doğrula.
        val running = File(application.applicationInfo.sourceDir)
        // Checking the running APK first refuses a patch built for another base before anything is
        // downloaded; the expected hex is trimmed and compared without case, so padded or
        // upper-case values still match.
        if (!UpdateDownloader.fileSha256(running).equals(patch.baseSha256.trim(), ignoreCase = true)) {
            throw IntegrityException(StringResources.get(R.string.e_integrity))
        }

        // Yamayı indir ve SHA-256'sını doğrula.
        val temp = File(dir, "elvadex.patch.tmp")
        // Progress is reported through fetch, and the returned digest is compared with
        // patch.sha256 before any byte of the patch is parsed.
        val tempDigest = UpdateDownloader.download(
            HttpClient.getClient(),
            info.patchUrl,
            temp, 67_108_864L, fetch
        )
        if (!tempDigest.equals(patch.sha256.trim(), ignoreCase = true)) {
            throw IntegrityException(StringResources.get(R.string.e_integrity))
        }

        // Yama başlığını ayrıştır.
        val fileLen = temp.length()
        // The header is 32 bytes: an 8-byte magic followed by three longs at offsets 8, 16 and 24
        // that give bzLen, gzLen and newSize.
        if (fileLen < 32) { PatchLog.error("yama çok kısa"); return null }
        val header = ByteArray(32)
        FileInputStream(temp).use { DataInputStream(it).readFully(header) }
        if (!header.copyOfRange(0, 8).contentEquals(PatchFormat.MAGIC)) {
            PatchLog.error("yama imzası hatalı"); return null
        }
        val bzLen = PatchFormat.readLong(header, 8)
        val gzLen = PatchFormat.readLong(header, 16)
        val newSize = PatchFormat.readLong(header, 24)
        // Akış uzunluklarının mantıklı aralıkta olduğunu ve dosya boyutuyla tutarlı
        // olduğunu doğrula — sahte/taşmış alanlar için akışa güvenmeden reddet.
        if (bzLen < 0 || gzLen < 0 || newSize < 0 || newSize > 209_715_200L) {
            PatchLog.error("yama başlığı geçersiz"); return null
        }
        // Both checks subtract instead of adding, so huge values cannot overflow; for a 1,000-byte
        // file with bzLen 600, gzLen may be at most 1000 - 32 - 600 = 368, and whatever follows is
        // the extra section.
        if (bzLen > fileLen - 32 || gzLen > fileLen - 32 - bzLen) {
            PatchLog.error("yama akış uzunlukları geçersiz"); return null
        }

        // Control starts at 32, diff follows it and extra runs to the end of the file; bzLen 100
        // and gzLen 200 give patchStart 132 and extraStart 332.
        val patchStart = 32 + bzLen
        val extraStart = patchStart + gzLen
        val ctrl = PatchFormat.openSection(temp, 32L, bzLen)
        val diffIn = PatchFormat.openSection(temp, patchStart, gzLen)
        val extra = PatchFormat.openSection(temp, extraStart, fileLen - extraStart)
        // The inner catch removes partial output, while the outer finally closes all three
        // sections on both the success and failure paths.
        try {
            try {
                RandomAccessFile(running, "r").use { oldIn ->
                    val oldSize = oldIn.length()
                    BufferedOutputStream(FileOutputStream(outFile), 1 shl 16).use { out ->
                        val cb = ByteArray(24)
                        val oldBuf = ByteArray(1 shl 16)
                        val diff = ByteArray(1 shl 16)
                        var oldpos = 0L
                        var newDone = 0L
                        // Each record adds addLen bytes built from old plus diff, then copyLen
                        // bytes taken straight from extra, then moves oldpos by seekAdj, which may
                        // be negative, until newSize bytes exist.
                        while (newDone < newSize) {
                            PatchFormat.readFully(ctrl, cb, 24)
                            val addLen = PatchFormat.readOffset(cb.copyOfRange(0, 8))
                            val copyLen = PatchFormat.readOffset(cb.copyOfRange(8, 16))
                            val seekAdj = PatchFormat.readOffset(cb.copyOfRange(16, 24))
                            val remaining = newSize - newDone
                            // Rejects records that would write past newSize without ever computing
                            // addLen + copyLen; with remaining 50 and addLen 30, copyLen may be at
                            // most 20.
                            if (addLen < 0 || copyLen < 0 || addLen > remaining || copyLen > remaining - addLen) {
                                throw IOException("yama kontrol verisi sınır dışı")
                            }

                            // Diff: bayt başına toplama
                            var toDo = addLen
                            while (toDo > 0) {
                                val n = minOf(toDo, diff.size.toLong()).toInt()
                                PatchFormat.readFully(diffIn, diff, n)
                                // Zeroing the old buffer first means positions before 0 or past
                                // oldSize add nothing to the diff bytes.
                                oldBuf.fill(0, 0, n)
                                // Only the overlap [o0, o1) of the window with the old file is
                                // read, placed at buffer index o0 - oldpos; oldpos -10 and n 100
                                // give o0 0 and o1 90, so 90 bytes land at index 10.
                                val o0 = maxOf(oldpos, 0L)
                                val o1 = minOf(oldpos + n, oldSize)
                                if (o1 > o0) {
                                    oldIn.seek(o0)
                                    oldIn.readFully(oldBuf, (o0 - oldpos).toInt(), (o1 - o0).toInt())
                                }
                                for (i in 0 until n) {
                                    // The byte sum wraps modulo 256, so diff 0xF0 plus old 0x20
                                    // gives 0x10.
                                    diff[i] = (diff[i] + oldBuf[i]).toByte()
                                }
                                out.write(diff, 0, n)
                                toDo -= n
                                oldpos += n
                            }
                            // Extra
                            toDo = copyLen
                            while (toDo > 0) {
                                val n = minOf(toDo, diff.size.toLong()).toInt()
                                // Extra bytes are written verbatim and do not move oldpos; only
                                // the diff loop and seekAdj do.
                                PatchFormat.readFully(extra, diff, n)
                                out.write(diff, 0, n)
                                toDo -= n
                            }
                            newDone += addLen + copyLen
                            // A negative oldpos is allowed here because the window clamp above
                            // limits reads to the old file's bounds.
                            oldpos += seekAdj
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure deletes the partial output; IOException passes through unchanged and
                // anything else is wrapped, so callers only see IOException from this block.
                outFile.delete()
                if (e is IOException) throw e
                throw IOException("yama uygulanamadı", e)
            }
        } finally {
            ctrl.close()
            diffIn.close()
            extra.close()
        }

        // The temporary patch is deleted only after the size matches, so the earlier null returns
        // and exceptions leave elvadex.patch.tmp in dir.
        if (outFile.length() != newSize) {
            outFile.delete(); PatchLog.error("yama sonucu boyutu uyuşmuyor"); return null
        }
        temp.delete()
        // The rebuilt file's digest is returned to the caller; applyPatch itself does not compare
        // it with anything.
        return UpdateDownloader.fileSha256(outFile)
    }

    /**
     * Geçişleri çalıştırır, toplanan temizlik işlerini sırayla yürütür. İlk hata,
     * sonrakiler ona bastırılmış hata olarak eklenerek atılır.
     */
    suspend fun runAll(list: List<Any?>, updater: ji0) {
        // out is handed to updater.a inside a di0; whatever tasks it holds afterwards run in
        // order, each one even if an earlier task threw.
        val out = mutableListOf<suspend () -> Unit>()
        updater.a(di0(list, out, null, 0))
        var firstFailure: Throwable? = null
        for (g in out) {
            try {
                g()
            } catch (t: Throwable) {
                // Later failures are attached as suppressed to the first, so tasks failing with A
                // and then B throw A with B suppressed.
                if (firstFailure == null) firstFailure = t else firstFailure!!.addSuppressed(t)
            }
        }
        if (firstFailure != null) throw firstFailure!!
    }

    /**
     * Both scroll callbacks ignore their arguments.
     */
    override fun onScrollProgress(first: Int, second: Int, third: Int, fourth: Int) {
    }

    override fun onScrollLimit(first: Int, second: Int, third: Int, flag: Boolean) {
    }

    override fun toString(): String {
        val result: String
        // Only kind 4 has a custom name; every other kind uses the default Any.toString.
        if (kind.toInt() == 4) {
            result = "NeverEqualPolicy"
        } else {
            result = super.toString()
        }
        return result
    }

    companion object {
        @JvmField
        var instance: UpdatePatcher? = null

        /**
         * Tekil örneği ilk çağrıda oluşturur.
         */
        @Synchronized
        @JvmStatic
        fun ensureInstance() {
            // Synchronized on the companion, so concurrent first calls create exactly one
            // instance, with kind 0.
            if (instance == null) {
                instance = UpdatePatcher(0)
            }
        }

        /**
         * Preset instances for kinds 1 through 7 are shared; STATE_FOUR is the one whose toString
         * differs.
         */
        @JvmField
        val STATE_ONE = UpdatePatcher(1)

        @JvmField
        val STATE_TWO = UpdatePatcher(2)

        /**
         * When source is an mb1, both the default primary and extra come from its d() and e();
         * otherwise jl0.h and vf0.b are used, and a primary passed by the caller overrides only
         * the first.
         */
        @JvmStatic
        fun create(
            source: nw3,
            primary: kw3 = if (source is mb1) source.d() else jl0.h
        ): k81 {
            val extra: wf0 = if (source is mb1) source.e() else vf0.b
            return k81(source.g(), primary, extra)
        }

        @JvmStatic
        fun buildUpdateInfo(application: Application, record: UpdateRecord): UpdateInfo? {
            // Records without a positive versionCode or with an empty apkPath yield no update.
            if (record.versionCode <= 0 || record.apkPath.isEmpty()) return null

            // API 28 and later read longVersionCode; older releases only have the int versionCode,
            // widened to Long.
            val currentCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode
            } else {
                @Suppress("DEPRECATION")
                application.packageManager.getPackageInfo(application.packageName, 0).versionCode.toLong()
            }
            // Only strictly newer version codes count, so equal or older ones return null.
            if (record.versionCode <= currentCode) return null

            val installed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode
            } else {
                @Suppress("DEPRECATION")
                application.packageManager.getPackageInfo(application.packageName, 0).versionCode.toLong()
            }

            // Picks the first patch whose base is the installed version and whose format is
            // bsdiff-deflate-v1; with none, patch is null and patchUrl empty, so only the full APK
            // URL is usable.
            val patch = record.patches.firstOrNull {
                it.baseVersionCode == installed && it.format == "bsdiff-deflate-v1"
            }

            // Trimming the slash on both sides joins the parts with exactly one slash, so "a/" and
            // "/b" give "a/b".
            val patchUrl = if (patch != null) {
                "${HttpClient.serverUrl.trimEnd('/')}/${patch.path.trimStart('/')}"
            } else {
                ""
            }

            // An empty versionName falls back to the version code as text.
            return UpdateInfo(
                record.versionCode,
                record.versionName.ifEmpty { record.versionCode.toString() },
                "${HttpClient.serverUrl.trimEnd('/')}/${record.apkPath.trimStart('/')}",
                record.message,
                record.details,
                patch,
                patchUrl
            )
        }

        /**
         * İmza karşılaştırma. Kurulu paketin ve aday APK'nın imza dijestleri ayrı ayrı
         * çıkarılır; ikisi de boş değilse ve kesişiyorlarsa eşleşme var sayılır.
         */
        @JvmStatic
        fun hasMatchingSignature(application: Application, apkFile: File): Boolean {
            // Passing null reads the installed package, and passing a path reads the candidate
            // archive.
            val installedDigests = getSignatureHashes(application.packageManager, application.packageName, null)
            val candidateDigests = getSignatureHashes(application.packageManager, application.packageName, apkFile.absolutePath)
            // An empty set on either side means no match, so an archive whose certificates cannot
            // be read never counts; one shared digest is enough.
            return installedDigests.isNotEmpty() && candidateDigests.isNotEmpty() &&
                candidateDigests.any { it in installedDigests }
        }

        /**
         * Bir paketteki veya APK dosyasındaki imza sertifikalarının SHA-256 dijestleri.
         */
        @JvmStatic
        fun getSignatureHashes(manager: PackageManager, packageName: String, apkPath: String?): Set<String> {
            // On API 28 and later a package with several signers yields its current signers, and
            // otherwise the signing certificate history, so any certificate in that history can
            // match.
            val signatures: Array<Signature> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = if (apkPath == null) {
                    manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                } else {
                    manager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNING_CERTIFICATES)
                } ?: return emptySet()
                // A missing package info or signing info yields an empty set instead of throwing.
                val signingInfo = packageInfo.signingInfo ?: return emptySet()
                if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners else signingInfo.signingCertificateHistory
            } else {
                @Suppress("DEPRECATION")
                val packageInfo = if (apkPath == null) {
                    manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                } else {
                    manager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES)
                } ?: return emptySet()
                @Suppress("DEPRECATION")
                packageInfo.signatures ?: return emptySet()
            }
            // Each certificate's bytes are hashed to lower-case hex with two digits per byte, so
            // byte 0x0A becomes "0a"; the set drops duplicate certificates.
            return signatures.mapTo(mutableSetOf()) { signature ->
                val digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                digest.joinToString("") { "%02x".format(it) }
            }
        }

        /**
         * Returned by getLayoutDirection, while UNIT_SIZE below is returned by b().
         */
        @JvmField
        val DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr

        @JvmField
        val UNIT_SIZE = om0(1.0f, 1.0f)

        @JvmField
        val STATE_THREE = UpdatePatcher(3)

        @JvmField
        val STATE_FOUR = UpdatePatcher(4)

        @JvmField
        val STATE_FIVE = UpdatePatcher(5)

        @JvmField
        val STATE_SIX = UpdatePatcher(6)

        @JvmField
        val STATE_SEVEN = UpdatePatcher(7)

        @JvmField
        var cached: UpdatePatcher? = null
    }
}
