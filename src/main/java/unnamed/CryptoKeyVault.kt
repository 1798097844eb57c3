/*
 * Checks through a signed challenge that the server is the pinned one, then uses a verified
 * challenge nonce to register a fresh KEM key and a hybrid curve plus ML-DSA-87 signing key.
 * authenticate and fetchOrCreateKey both go through fetchChallenge, which records the server's
 * v1_closed flag in v1Closed and turns the challenge response into a verdict. registerKeys picks
 * the prior keys that sign a transition (local, server self keys, a legacy v1 pair, or none),
 * builds a proof of possession and sealed backups, uploads them and stores the new key under the
 * alias. The pin and the verified flag in preferences decide whether a missing challenge is
 * tolerated or reported.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.UserNotAuthenticatedException
import android.util.Log

import java.io.Serializable
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.math.abs

class CryptoKeyVault {
    /**
     * Written by fetchChallenge and read by isServerVerified; volatile, so a value set on one
     * thread is seen by calls on another.
     */
    @Volatile
    var v1Closed = false
    val keyStore: Any
    /**
     * Hex digest that the server's signing public key must hash to; a blank value makes every
     * challenge ChallengeUnpinned.
     */
    val pinnedFingerprint: Serializable
    val preferences: Any?

    constructor() {
        // Here the fields hold a StateHolder, a map and a set; the methods below cast them to
        // KeyStoreVault, String and SharedPreferences, which only the second constructor supplies.
        keyStore = StateHolder(17)
        pinnedFingerprint = LinkedHashMap<Any?, Any?>()
        preferences = LinkedHashSet<Any?>()
    }

    constructor(keyStore: KeyStoreVault, preferences: SharedPreferences?) {
        this.keyStore = keyStore
        pinnedFingerprint = "74be10eab4eefd1737585f3000deed7bb7072fdd23eba36f03bb764f34bfb41775f42f4d1582f2714d5887c5dbedb3ce4712c3207d9d9f036fe94b9e7ef57f56"
        this.preferences = preferences
    }

    /**
     * Maps challenge outcomes to login results: verified gives ServerCheckPassed with the nonce,
     * and invalid fails with its reason. No challenge or no pin fails only when isServerVerified
     * is true or the server reports v1 closed; otherwise the result is ServerCheckSkipped.
     */
    suspend fun authenticate(): ServerCheck {
        var outcome: ServerCheck = ServerCheckSkipped
        try {
            val challenge = fetchChallenge("login")
            if (challenge == null) {
                // A missing server info response is tolerated unless this device has seen a
                // verified server before or v1 is closed.
                if (isServerVerified()) outcome = ServerCheckFailed("v2_unavailable")
                return outcome
            }
            when (val verdict = challenge.verdict) {
                is ChallengeVerified -> {
                    (preferences as SharedPreferences?)?.edit()?.putBoolean("v2_server_verified", true)?.apply()
                    return ServerCheckPassed(verdict.nonce)
                }
                is ChallengeInvalid -> return ServerCheckFailed(verdict.reason)
                is ChallengeUnpinned -> {}
            }
            // Without a pin, login only fails once the server has closed v1
            var closed = false
            try {
                // A missing or non-boolean field leaves closed false, so login is skipped rather
                // than failed.
                closed = challenge.serverInfo.getBoolean("v1_closed")
            } catch (e: Exception) {
            }
            if (!closed) return outcome
            return ServerCheckFailed("unpinned")
        } catch (e: ApiException) {
            val code = e.statusCode
            // 404 and 503 give ServerCheckSkipped unless the server was verified before. For
            // example, 500 always fails with "http", and 503 fails only after verification.
            if (code != 404 && code != 503 || isServerVerified()) outcome = ServerCheckFailed("http")
            return outcome
        } catch (e: Exception) {
            // Any other exception, including a bad cast or decode, is reported as "malformed".
            return ServerCheckFailed("malformed")
        }
    }

    /**
     * Returns null when server info is unavailable; otherwise it always returns a result whose
     * verdict names the check outcome, while HTTP errors from the challenge post propagate as
     * ApiException.
     */
    @Throws(ApiException::class)
    suspend fun fetchChallenge(purpose: String): ChallengeResult? {
        val serverInfo = ElvaDexApi.getServerInfo() ?: return null
        var closed = false
        try {
            closed = serverInfo.getBoolean("v1_closed")
        } catch (e: Exception) {
        }
        // Updated on every call, so isServerVerified reflects the latest server info.
        v1Closed = closed
        val serverPub = Base64Codec.decode(serverInfo.optString("server_sig_pub", ""))
        val body = JsonRecord()
        // The value is passed first and the field name second, the order every put in this file
        // uses.
        body.put(purpose, "purpose")
        val chal = ElvaDexApi.post("/api/crypto/v2/challenge", body, false)
        val fingerprint = pinnedFingerprint as String
        val nonce = Base64Codec.decode(chal.optString("nonce", ""))
        // If ts is missing it stays -1, which fails the five-minute window below for any current
        // clock.
        var ts = -1L
        try {
            ts = chal.getLong("ts")
        } catch (e: Exception) {
        }
        val echoedPurpose = chal.optString("purpose", "")
        val sig = Base64Codec.decode(chal.optString("server_sig", ""))
        val now = System.currentTimeMillis()
        // Checks run in order, and the first failure names the reason: pin present, purpose
        // allowed and echoed, 32-byte nonce, 2626-byte key, pin match, timestamp, then signature.
        val verdict = if (fingerprint.isBlank()) {
            ChallengeUnpinned
        } else if (purpose in ChallengeRules.ALLOWED_CHALLENGE_PURPOSES && echoedPurpose == purpose) {
            when {
                nonce.size != 32 -> ChallengeInvalid("nonce")
                serverPub.size != 2626 -> ChallengeInvalid("pub")
                // The key's hash is rendered as lowercase hex and compared with the trimmed,
                // lowercased pin; MessageDigest.isEqual compares without stopping at the first
                // differing byte.
                !MessageDigest.isEqual(
                    CryptoUtil.hash(serverPub).joinToString("") { "%02x".format(it) }.toByteArray(Charsets.UTF_8),
                    fingerprint.trim().lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
                ) -> ChallengeInvalid("pin")
                // 300000 ms is five minutes either way; for example, now 1,000,000 and ts 600,000
                // differ by 400,000 and give "ts".
                abs(now - ts) > 300000L -> ChallengeInvalid("ts")
                // The signed message binds version 2, the ASCII purpose, the nonce and the
                // timestamp, so a signature made for one purpose or time does not verify for
                // another.
                !CryptoUtil.verify(
                    serverPub,
                    sig,
                    ChallengeRules.CASTER_CTX_CHALLENGE,
                    CryptoUtil.versionTag(2) + purpose.toByteArray(Charsets.US_ASCII) + nonce + CryptoUtil.longBytes(ts)
                ) -> ChallengeInvalid("sig")
                else -> ChallengeVerified(nonce)
            }
        } else {
            ChallengeInvalid("purpose")
        }
        return ChallengeResult(serverInfo, verdict)
    }

    /**
     * Because && binds tighter than ||, a closed v1 makes this true even with no pin; otherwise it
     * needs a pin and the stored verified flag.
     */
    fun isServerVerified(): Boolean = (pinnedFingerprint as String).isNotBlank() &&
            (preferences as SharedPreferences?)?.getBoolean("v2_server_verified", false) == true || v1Closed

    /**
     * Returns AlreadyRegistered when the stored key matches the server's self keys or can be
     * restored from them. Otherwise it fetches a "keypub" challenge and registers new keys only
     * with a verified nonce. Exceptions become RegistrationFailed carrying the HTTP status or the
     * exception class name.
     */
    suspend fun fetchOrCreateKey(
        conversationId: Long,
        alias: String,
        label: String,
        inboxInitResult: EncryptedKeyBundle?
    ): Any {
        val store = keyStore as KeyStoreVault
        try {
            val self = ElvaDexApi.get("/api/crypto/v2/keys/self")
            val selfValid = KeyGenSpecHelper.hasSelfKeys(self)
            val existing = store.readKeys(alias)

            if (selfValid && existing != null && KeyGenSpecHelper.matches(existing, self)) {
                return AlreadyRegistered
            }
            if (selfValid) {
                // A restored key is used only if it matches the server record, and it is saved
                // locally before returning.
                KeyGenSpecHelper.restore(self, label, alias)?.takeIf { KeyGenSpecHelper.matches(it, self) }?.let {
                    store.saveKeys(alias, it)
                    return AlreadyRegistered
                }
            }
            val challenge = fetchChallenge("keypub") ?: return RegistrationSkip.NO_CHALLENGE
            return when (val verdict = challenge.verdict) {
                is ChallengeUnpinned -> RegistrationSkip.UNPINNED
                is ChallengeInvalid -> ChallengeRejected(verdict.reason)
                is ChallengeVerified -> registerKeys(conversationId, alias, label, inboxInitResult, self, selfValid, existing, verdict.nonce)
            }
        } catch (e: ApiException) {
            return RegistrationFailed("http_" + e.statusCode)
        } catch (e: Exception) {
            return RegistrationFailed(e.javaClass.simpleName)
        }
    }

    /**
     * Expects the nonce of a verified challenge; the prior keys chosen here decide which
     * transition proof the server receives.
     */
    suspend fun registerKeys(
        conversationId: Long,
        alias: String,
        label: String,
        inboxInitResult: EncryptedKeyBundle?,
        self: JsonRecord,
        selfValid: Boolean,
        existing: EncryptedPayload?,
        challengeNonce: ByteArray
    ): Any {
        // Keeps the local key if it matches the server, else tries restoring the server backup;
        // without valid server keys there is nothing to keep.
        val keep: EncryptedPayload? = if (selfValid) {
            existing?.takeIf { KeyGenSpecHelper.matches(it, self) }
                ?: KeyGenSpecHelper.restore(self, label, alias)?.takeIf { KeyGenSpecHelper.matches(it, self) }
        } else {
            null
        }
        val prior = when {
            // A stored raw signing key signs directly; otherwise the keystore supplies a signer
            // for the alias.
            keep != null -> LocalCurrentKeys(keep, keep.mlDsaPrivateKey?.let { SoftwareMlDsaSigner(it) } ?: (keyStore as KeyStoreVault).createKeySource(alias, keep))
            selfValid -> {
                val selfKeys = CheckUtils.parsePeerKeys(self)
                ServerSelfKeys(
                    selfKeys.sigV2?.let { Base64Codec.decode(it) } ?: return RegistrationSkip.SELF_KEYS_INCOMPLETE,
                    selfKeys.kemV2?.let { Base64Codec.decode(it) } ?: return RegistrationSkip.SELF_KEYS_INCOMPLETE
                )
            }
            else -> {
                // Reached only when the server has no valid self keys; a null bundle throws, and
                // fetchOrCreateKey reports that as RegistrationFailed.
                val bundle = inboxInitResult!!
                val edKey = bundle.encryptedPrimary
                val mlDsaKey = bundle.encryptedSecondary
                // Both legacy private keys are needed to sign the v1 transition; with either
                // missing, the upload counts as fresh.
                if (edKey != null && mlDsaKey != null) {
                    val edEncoded = Base64Codec.encode(edKey)
                    val edPublic = ElvaDexCrypto.edPublicKey(edKey)
                    val mlDsaEncoded = Base64Codec.encode(mlDsaKey)
                    val mlDsaPublic = ElvaDexCrypto.mlDsaPublicKey(mlDsaKey)
                    LegacyV1Keys(edEncoded, mlDsaEncoded, edPublic, mlDsaPublic)
                } else {
                    NoPriorKeys
                }
            }
        }
        // The KEM private key is the version-2 tag followed by 96 random bytes, and its public key
        // is derived from it.
        val kemPrivate = CryptoUtil.versionTag(2) + ByteArray(96).also { CryptoUtil.secureRandom.nextBytes(it) }
        val kemPublic = CryptoUtil.kemPublicKey(kemPrivate)
        val store = keyStore as KeyStoreVault
        val edSource = ByteArray(32)
        SecureRandom().nextBytes(edSource)
        val edPrivate = EdCurveMath.expandSeed(edSource)
        // Prefer a Keystore-backed ML-DSA-87 key, else generate one in software
        val signingKeys: Triple<ByteArray, ByteArray?, ByteArray> = run {
            // On SDK 37 and later a keystore key is tried first; success leaves the seed slot
            // null, so signing later goes through KeystoreSigner.
            if (Build.VERSION.SDK_INT >= 37) {
                val keystoreKey = runCatching { store.generateMlDsaKey() }
                if (keystoreKey.isSuccess) {
                    return@run Triple(edPrivate, null, keystoreKey.getOrThrow())
                }
                val error = keystoreKey.exceptionOrNull()
                if (error != null) {
                    var cause: Throwable? = error
                    var depth = 0
                    // Up to eight causes are checked; an authentication requirement anywhere in
                    // the chain is rethrown instead of falling back to software.
                    while (cause != null && depth < 8) {
                        if (cause is UserNotAuthenticatedException) throw error
                        cause = cause.cause
                        depth++
                    }
                    Log.w(
                        "ElvaDexVault",
                        "Keystore ML-DSA-87 yok, BC'ye d\u00fc\u015f\u00fcl\u00fcyor: " + error.javaClass.simpleName
                    )
                }
            }
            val mlDsaSeed = ByteArray(32)
            SecureRandom().nextBytes(mlDsaSeed)
            val params = PqcParameters.SIGNATURE
            val generator = MlDsaKeyGen(params, mlDsaSeed)
            // The software key keeps its 32-byte seed as the second element, which later selects
            // RawKeySigner.
            Triple(edPrivate, mlDsaSeed, generator.encodePublicKey(ByteArrays.join(generator.seedPart, generator.keyPart)))
        }
        val (edPrivateKey, mlDsaSeed, mlDsaPublic) = signingKeys
        val sigPrefix = CryptoUtil.versionTag(2)
        // 2592 bytes is the ML-DSA-87 public key size; any other length throws
        // IllegalArgumentException.
        require(mlDsaPublic.size == 2592)
        val edSeed = ByteArray(32)
        // The first 32 bytes of the expanded private key serve as the curve seed from which the
        // public key is derived.
        System.arraycopy(edPrivateKey, 0, edSeed, 0, 32)
        val edScalar = synchronized(edSeed) { EdCurveMath.createPrivate(edSeed) }
        val edPublic = ByteArray(32)
        EdCurveMath.derivePublic(edScalar, edPublic)
        // Hybrid signing key: version tag, 32-byte curve key, ML-DSA-87 public key
        val sigPublic = sigPrefix + edPublic + mlDsaPublic
        // A kept key passes its self key on unchanged; otherwise a fresh random 32-byte self key
        // is made.
        val selfKey = if (keep != null) keep.selfKey.copyOf() else ByteArray(32).also { CryptoEngine.random.nextBytes(it) }
        val newKey = EncryptedPayload(kemPrivate, kemPublic, selfKey, edPrivateKey, mlDsaSeed, sigPublic)
        // Without valid server keys, the new key is saved before upload; with them, the local copy
        // is replaced only after the server accepts the upload.
        if (!selfValid) (keyStore as KeyStoreVault).saveKeys(alias, newKey)
        val signer = if (mlDsaSeed != null) {
            SoftwareMlDsaSigner(mlDsaSeed)
        } else {
            val vault = keyStore as KeyStoreVault
            (vault.pendingAlias as String?)?.let { MlDsaSigner(vault, it) } ?: error("ML-DSA arka ucu yok")
        }
        val time = System.currentTimeMillis()
        val endpointKeys = SignRequest(newKey, signer)
        val popContext = TransitionSigning.POP_CONTEXT
        // A negative conversation id or a nonce that is not 32 bytes goes to rejectProofInput
        // before any signing.
        if (conversationId < 0L || challengeNonce.size != 32) CryptoEngine.throwInvalidInput(CryptoEngine.INSTANCE)
        // The proof of possession signs the conversation id, the challenge nonce and hashes of
        // both new public keys, tying this key pair to this challenge.
        val pop = endpointKeys.sign(
            popContext,
            CryptoUtil.longBytes(conversationId) + challengeNonce + CryptoUtil.hash(kemPublic) + CryptoUtil.hash(sigPublic)
        )
        // Transition type codes are 3 for server self keys, 1 for the legacy v1 pair and 2 for a
        // local key; each builds its message from the old and new public keys and the same
        // timestamp.
        val post: JsonRecord? = when (prior) {
            NoPriorKeys -> null
            is ServerSelfKeys -> {
                val p = TransitionSigning.buildMessage(3, conversationId, time, prior.signingPublicKey, prior.kemPublicKey, kemPublic, sigPublic)
                JsonRecord().apply {
                    putInt(3, "type")
                    putLong(time, "ts")
                    put(Base64Codec.encode(endpointKeys.sign(TransitionSigning.TRANSITION_CONTEXT, p)), "new_sig")
                }
            }
            is LegacyV1Keys -> {
                val p = TransitionSigning.buildMessage(1, conversationId, time, prior.edPublicKey, prior.mlDsaPublicKey, kemPublic, sigPublic)
                val context = TransitionSigning.TRANSITION_CONTEXT
                // The v1 signatures cover the context, a zero byte and the message, while the new
                // signature takes the context and message as separate arguments.
                val full = context + byteArrayOf(0) + p
                val oldSigs = ElvaDexCrypto.signV1(prior.edPrivateKey, prior.mlDsaPrivateKey, full)
                val old25519 = oldSigs.ed25519
                val oldMldsa65 = oldSigs.mldsa65
                if (old25519.isNullOrEmpty() || oldMldsa65.isNullOrEmpty()) {
                    throw IllegalArgumentException("v1 ge\u00e7i\u015f imzas\u0131 \u00fcretilemedi")
                }
                JsonRecord().apply {
                    putLong(time, "ts")
                    put(old25519, "old_ed25519_sig")
                    put(oldMldsa65, "old_mldsa65_sig")
                    put(Base64Codec.encode(endpointKeys.sign(context, p)), "new_sig")
                }
            }
            is LocalCurrentKeys -> {
                val current = prior.key
                // Reusing either public key is rejected, so a transition always changes both.
                if (current.signingPublicKey.contentEquals(sigPublic) || current.kemPublicKey.contentEquals(kemPublic)) {
                    throw IllegalArgumentException("ayn\u0131 anahtar")
                }
                val p = TransitionSigning.buildMessage(2, conversationId, time, current.signingPublicKey, current.kemPublicKey, kemPublic, sigPublic)
                val oldSigner = SignRequest(current, prior.signer)
                val context = TransitionSigning.TRANSITION_CONTEXT
                val oldSig = oldSigner.sign(context, p)
                JsonRecord().apply {
                    putLong(time, "ts")
                    put(Base64Codec.encode(oldSig), "old_sig")
                    put(Base64Codec.encode(endpointKeys.sign(context, p)), "new_sig")
                }
            }
        }
        // The signing-key backup is a flag byte 1 followed by the exportable key, or a lone 0 byte
        // when there is none.
        val extra = newKey.exportableSigningKey()?.let { byteArrayOf(1) + it } ?: byteArrayOf(0)
        val body = JsonRecord().apply {
            put(Base64Codec.encode(kemPublic), "kem_pub")
            put(Base64Codec.encode(sigPublic), "sig_pub")
            put(Base64Codec.encode(pop), "pop")
            put(Base64Codec.encode(challengeNonce), "challenge_nonce")
            put(KeyBackupCipher.seal(label, "kem", alias, kemPrivate), "enc_kem_priv")
            put(KeyBackupCipher.seal(label, "sig", alias, extra), "enc_sig_priv")
            put(KeyBackupCipher.seal(label, "self", alias, selfKey), "enc_self_key")
            put(post ?: JsonObject.NULL, "transition")
        }
        // The plaintext buffer is wiped once it has been sealed into the body.
        Arrays.fill(extra, 0, extra.size, 0.toByte())
        // fresh is true only when there were no prior keys.
        val upload = KeyUpload(body, prior === NoPriorKeys)
        try {
            ElvaDexApi.post("/api/crypto/v2/keys", body, true)
        } catch (e: ApiException) {
            // A 409 after signing with server self keys gives SELF_KEYS_INCOMPLETE; every other
            // HTTP error becomes RegistrationFailed with its status.
            if (prior is ServerSelfKeys && e.statusCode == 409) return RegistrationSkip.SELF_KEYS_INCOMPLETE
            return RegistrationFailed("http_" + e.statusCode)
        }
        if (selfValid) (keyStore as KeyStoreVault).saveKeys(alias, newKey)
        return KeysRegistered(upload.fresh)
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
