package unnamed

/**
 * Seals the private parts of v2 keys for the server's backup and opens them again: AES-GCM
 * (HybridEnvelope's vault format) under a key derived by HKDF from the backup secret, bound to
 * the account alias and to the part ("kem", "sig", "self"), so one part cannot stand in for
 * another.
 */
object KeyBackupCipher {
    @JvmStatic
    fun seal(label: String, kind: String, alias: String, data: ByteArray): String {
        val key = keyFor(label, kind, alias)
        try {
            return HybridEnvelope.encryptVault(data, key)
        } finally {
            key.fill(0)
        }
    }

    @JvmStatic
    fun open(label: String, kind: String, alias: String, sealed: String): ByteArray {
        val key = keyFor(label, kind, alias)
        try {
            return HybridEnvelope.decryptVault(sealed, key)
        } finally {
            key.fill(0)
        }
    }

    private fun keyFor(label: String, kind: String, alias: String): ByteArray =
        CryptoEngine.hkdf(
            32,
            label.toByteArray(Charsets.UTF_8),
            alias.toByteArray(Charsets.UTF_8),
            "ElvaDex-v2-backup|$kind".toByteArray(Charsets.UTF_8),
        )
}
