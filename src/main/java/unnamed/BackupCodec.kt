/*
 * The KCBK2 key backup: "KCBK2$", the Base64 of a random 16-byte salt, "$", then the encoded key
 * bundle sealed by HybridEnvelope.encryptVault under a key that Argon2id derives from the backup
 * password and the salt, all as UTF-8 bytes.
 */
package unnamed

import android.util.Log
import java.nio.ByteBuffer
import java.security.SecureRandom
import org.bouncycastle.crypto.generators.Argon2BytesGenerator
import org.bouncycastle.crypto.params.Argon2Parameters

object BackupCodec {
    private const val PREFIX = "KCBK2"

    /**
     * The backup of bundle under password, or null when the password is shorter than 12
     * characters. The derived key and the plain bundle bytes are wiped before returning.
     */
    fun export(bundle: PqcKeyBundle, password: String): ByteArray? {
        if (password.length < 12) {
            Log.w("ElvaDexBackup", "yedek parolası en az 12 karakter olmalı")
            return null
        }
        val salt = ByteArray(16)
        SecureRandom().nextBytes(salt)
        val key = deriveKey(password, salt)
        val plain = bundle.encode()
        try {
            return (PREFIX + "$" + Base64Codec.encode(salt) + "$" + HybridEnvelope.encryptVault(plain, key))
                .toByteArray(Charsets.UTF_8)
        } finally {
            key.fill(0)
            plain.fill(0)
        }
    }

    /**
     * The key bundle inside a backup, or null when the data is no KCBK2 backup, the password is
     * wrong or the sealed bundle does not decode.
     */
    fun import(data: ByteArray, password: String): PqcKeyBundle? {
        val parts = String(data, Charsets.UTF_8).trim().split('$', limit = 3)
        if (parts.size != 3 || parts[0] != PREFIX) return null
        val salt = try {
            Base64Codec.decode(parts[1])
        } catch (e: IllegalArgumentException) {
            return null
        }
        if (salt.size < 8) return null
        val key = deriveKey(password, salt)
        val plain = try {
            HybridEnvelope.decryptVault(parts[2], key)
        } catch (e: Exception) {
            // A wrong password fails the AEAD tag check here.
            null
        } finally {
            key.fill(0)
        }
        if (plain == null) return null
        try {
            return decodeBundle(plain)
        } finally {
            plain.fill(0)
        }
    }

    /** Argon2id, version 1.3, 3 passes over 64 MiB in one lane, 32 bytes out. */
    @JvmStatic
    fun deriveKey(password: String, salt: ByteArray): ByteArray {
        val params = Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
            .withVersion(Argon2Parameters.ARGON2_VERSION_13)
            .withIterations(3)
            .withMemoryAsKB(65536)
            .withParallelism(1)
            .withSalt(salt)
            .build()
        val generator = Argon2BytesGenerator()
        generator.init(params)
        val passwordBytes = password.toByteArray(Charsets.UTF_8)
        val key = ByteArray(32)
        try {
            generator.generateBytes(passwordBytes, key)
        } finally {
            passwordBytes.fill(0)
        }
        return key
    }

    /**
     * The inverse of PqcKeyBundle.encode: the header, a big-endian version int (1 with three
     * seeds, 2 with all five), then each seed as a big-endian length and its bytes.
     */
    private fun decodeBundle(bytes: ByteArray): PqcKeyBundle? {
        val header = PqcKeyBundle.header
        if (bytes.size < header.size + 4 || !bytes.copyOfRange(0, header.size).contentEquals(header)) return null
        val buffer = ByteBuffer.wrap(bytes, header.size, bytes.size - header.size)
        val count = when (buffer.int) {
            1 -> 3
            2 -> 5
            else -> return null
        }
        val seeds = ArrayList<ByteArray>(count)
        for (i in 0 until count) {
            if (buffer.remaining() < 4) return null
            val length = buffer.int
            if (length < 0 || length > buffer.remaining()) return null
            seeds.add(ByteArray(length).also { buffer.get(it) })
        }
        if (buffer.hasRemaining()) return null
        return PqcKeyBundle(seeds[0], seeds[1], seeds[2], seeds.getOrNull(3), seeds.getOrNull(4))
    }
}
