/*
 * Values the API client builds from the server's JSON answers.
 */
package unnamed

/**
 * The post-quantum write settings from /api/bootstrap: the envelope suite to write (null when the
 * server names none) and whether ML-DSA-65 keys and message signatures are on.
 */
data class PqcWriteConfig(
    val envelopeSuite: String?,
    val mldsa65: Boolean,
    val messageSignatures: Boolean
)

/**
 * One update patch offered by /api/bootstrap: it turns the APK with baseVersionCode and
 * baseSha256 into the latest one.
 */
data class ApkPatch(
    val baseVersionCode: Long,
    val baseSha256: String,
    val path: String,
    val sha256: String,
    val size: Long,
    val format: String
)
