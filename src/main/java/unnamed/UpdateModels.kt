/*
 * Values the update check and the update download pass around: the server's latest release, the
 * update offered to the user, and the failure of an integrity check.
 */
package unnamed

/**
 * The latest release as the server describes it: its version code and name, the path of the full
 * APK, that APK's SHA-256 as hex (message), the changelog lines (details) and the patches that
 * lead to it from older versions.
 */
data class UpdateRecord(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val apkPath: String,
    @JvmField val message: String,
    @JvmField val details: List<String>,
    @JvmField val patches: List<ApkPatch>
)

/**
 * An update newer than the installed version: the full APK's url and SHA-256, the changelog and,
 * when one starts from the installed version, the patch and its url (empty without a patch).
 */
data class UpdateInfo(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val changelog: List<String>,
    @JvmField val patch: ApkPatch? = null,
    @JvmField val patchUrl: String = ""
)

/** A downloaded file or the running APK did not have the SHA-256 it was expected to have. */
class IntegrityException(message: String) : Exception(message)
