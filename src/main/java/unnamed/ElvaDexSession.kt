/*
 * Keeps the app's sign-in, update and key-vault state, and drives it against the server API. The
 * UI calls suspend functions such as login, registerAccount, unlockWithPassword, logout and
 * deleteAccount. Each one calls ElvaDexApi and then writes private MutableStateFlows that are
 * exposed read-only; uiState is the main screen selector, and `state` mirrors it. On construction
 * the class installs the shared cookie jar and launches checkForUpdate, which fetches the
 * bootstrap ticket, offers an update if a newer build exists, and otherwise hands over to
 * tryAutoUnlock. The open key bundle lives in activeVault, and it is wiped wherever it is set to
 * null.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.biometric.BiometricManager
import java.io.File
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Construction has side effects: the init block launches checkForUpdate, starts the uiState mirror
 * and registers networkMonitor.
 */
class ElvaDexSession(val application: Application) {

    /**
     * Holds the decrypted key bundle while the vault is open, and is null when locked or signed
     * out. It is volatile so that writes made on IO coroutines are seen by callers on other
     * threads.
     */
    @Volatile
    var activeVault: PqcKeyBundle? = null

    /** The unlocked key pair under the name the backup export reads it by. */
    val keyPair: PqcKeyBundle?
        get() = activeVault

    /**
     * Runs on the IO dispatcher under a SupervisorJob, so a failed child such as a throwing
     * checkForUpdate does not cancel the uiState mirror or the appState sharing.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only the bootstrap fetch in checkForUpdate takes this lock; no other method here uses it.
     */
    private val mutex = Mutex()

    /**
     * Stays at Loading until the first checkForUpdate settles it.
     */
    private val _uiState = MutableStateFlow<ElvaDexUiState>(ElvaDexUiState.Loading)
    val uiState: StateFlow<ElvaDexUiState> = _uiState.asStateFlow()

    /**
     * The last bootstrap ticket. login reuses it if present, while registerAccount and
     * deleteAccount always fetch a new one.
     */
    private val _session = MutableStateFlow<Bootstrap?>(null)
    val session: StateFlow<Bootstrap?> = _session.asStateFlow()

    /**
     * Set from getMe. refreshUser replaces it only for the same account id. lockVault,
     * deleteAccount and clearSession set it to null.
     */
    private val _user = MutableStateFlow<CurrentUser?>(null)
    val user: StateFlow<CurrentUser?> = _user.asStateFlow()

    /** The signed-in account as the shell's menus head it (its name, and its about line if any). */
    @JvmField
    val appState: StateFlow<SessionInfo?> = _user
        .map { u -> u?.let { SessionInfo(it.username, it.about.ifBlank { null }) } }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * The user-facing error text. Most flows clear it when they start or succeed.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * True only while login, registerAccount or unlockWithPassword runs; each resets it in
     * finally, so it also drops on failure.
     */
    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    /**
     * This class only ever sets it to false (lock, account deletion, clearSession).
     */
    private val _vaultUnlocked = MutableStateFlow(false)
    val vaultUnlocked: StateFlow<Boolean> = _vaultUnlocked.asStateFlow()

    /** True while MainActivity has locked the unlocked app again after lock_timeout. */
    @JvmField
    val appLockState = StateHolder(false)

    /** vaultUnlocked as a holder that ChatActionTask (kind 10) sets it through. */
    @JvmField
    val unlockedFlow: StateHolder = StateHolder.over(_vaultUnlocked)

    /**
     * Chooses the screen tryAutoUnlock shows when getMe fails: true gives Locked, false gives
     * SignedOut. showRegisterForm and deleteAccount set it to true; resetSession sets it to false.
     */
    @Volatile
    private var locked = true

    /** The app settings ("elvadex_settings"): lock timeout, connection mode, tour... */
    @JvmField
    val settings = PreferencesStore(application, 0)

    /** The pins of peers' v2 keys, checked before anything is sent to a peer or a group. */
    @JvmField
    val pinStore = PeerKeyStore(application.getSharedPreferences("elvadex_pins", Context.MODE_PRIVATE))

    /**
     * Registered in init, so it watches connectivity from construction onwards.
     */
    @JvmField
    val networkMonitor = NetworkMonitor(application, scope)

    /** The sign-in state as MainActivity and the view model read it; it follows uiState. */
    @JvmField
    val state = MutableStateFlow<SearchState>(SearchIdle)

    /** Called after the vault is locked (the view model clears what is on screen). */
    @JvmField
    var lockTimer: Any? = null

    /** The running restart of the embedded Tor, if any. */
    @JvmField
    var torJob: Job? = null

    /** True while the connection is being changed: a switch of mode or a restart of the embedded Tor. */
    @JvmField
    val torEnabled = MutableStateFlow(false)

    /**
     * Starts a connection change (a launchable block: ConnectionModeJob, from ActionRunner kinds 14
     * and 15) as torJob unless one is running, as the switch confirmation does.
     */
    @Suppress("UNCHECKED_CAST")
    fun startTorJob(task: Any) {
        // Only one connection change runs at a time: a call made while torJob is still active is
        // dropped, not queued.
        val running = torJob
        if (running == null || !running.isActive) {
            // The untyped task is cast to a suspend block on the session scope, so it is cancelled
            // together with the scope.
            torJob = scope.launch(block = task as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * The cancel of the Tor start screen (ActionRunner kind 17): the running connection change
     * stops, which leaves the saved mode as it was, and then Tor itself.
     */
    fun cancelTorStart() {
        // With no job there is nothing to cancel.
        val running = torJob ?: return
        scope.launch {
            // cancelAndJoin waits until the change has fully stopped, so TorManager.stop never
            // runs alongside it.
            running.cancelAndJoin()
            TorManager.stop(application)
        }
    }

    /** Clears the error line (ActionRunner kind 12). */
    fun clearError() {
        _errorMessage.value = null
    }

    /** Whether the server has v2 messaging on (/api/crypto/v2/info); sends then require v2. */
    @JvmField
    @Volatile
    var v2Enabled = false

    /** This account's v2 key record once loaded, and the v2 session built over it (currentSession). */
    @JvmField
    @Volatile
    var vaultHandle: EncryptedPayload? = null

    @JvmField
    @Volatile
    var syncJob: KeyboardState? = null

    /** The keystore that holds the v2 key record and its signing key (by username). */
    @JvmField
    val vaultStore = KeyStoreVault(application)

    /**
     * Everything here runs once per instance.
     */
    init {
        // The cookie jar is shared process-wide, so it is installed only once.
        if (HttpClient.cookieJar == null) {
            // The jar persists to cookies.json in the app's files directory and is given the wall
            // clock in milliseconds.
            val file = File(application.filesDir, "cookies.json")
            application.applicationContext
            HttpClient.cookieJar = PersistentCookieJar(file) { System.currentTimeMillis() }
            // Reads the saved cookies back into the client before any request in this instance
            // goes out.
            HttpClient.loadCookies()
        }
        scope.launch { checkForUpdate() }
        // Copies every uiState value into state through SearchState.of for as long as scope lives.
        scope.launch { _uiState.collect { state.value = SearchState.of(it) } }
        networkMonitor.register()
    }

    /**
     * The device-side vault store. Its prefs hold last_user and the per-user iv:, blob: and salt:
     * entries that canAutoUnlock and restoreFromStorage read.
     */
    private val vault = ElvaDexVault(application, 4)
    /** The trust preferences; CommunityUi reads the peers' reset flags (PreferencesStore.keyFor) from them. */
    @JvmField
    val preferences = PreferencesStore(application, 1)

    /**
     * Any failure is swallowed, which leaves the previous ticket and CSRF token in place.
     */
    suspend fun storeSessionTicket() {
        runCatching {
            val ticket = ElvaDexApi.getBootstrap()
            _session.value = ticket
            ElvaDexApi.csrfToken = ticket.csrfToken
        }
    }

    /**
     * A quiet refresh. A failed fetch, no signed-in user, or a different account id all leave
     * _user unchanged, so this never switches or signs in an account.
     */
    suspend fun refreshUser() {
        val fresh = runCatching { ElvaDexApi.getMe() }.getOrNull()?.first
        if (fresh != null) {
            val current = _user.value
            if (current != null && fresh.id == current.id) {
                _user.value = fresh
            }
        }
    }

    /**
     * Runs these steps in order: ticket, password envelope bound to loginNonce, server identity
     * check, login request, then loadCurrentUser. Any exception other than cancellation becomes
     * the error line. Cancellation is rethrown so the calling coroutine stops normally.
     */
    suspend fun login(username: String, password: String) {
        _busy.value = true
        _errorMessage.value = null

        try {
            // Reuses the cached ticket and fetches one only if none is stored.
            val ticket = _session.value ?: fetchSessionTicket()

            // A blank nonce leaves nothing to bind the envelope to, so the method stops before
            // encrypting the password.
            if (ticket.loginNonce.isBlank()) {
                throw ApiException(
                    0,
                    "Sunucu giriş anahtarı döndürmedi. Sunucunun güncel sürümde olduğunu kontrol edin.",
                    false
                )
            }

            val encryptedPassword = buildHybridEnvelope(
                plaintext = password,
                aad = ticket.loginNonce,
                bootstrap = ticket
            )

            // The server proves it is the pinned one before the password goes out; a verified
            // challenge's nonce travels with the login.
            val serverCheck = CryptoKeyVault(vaultStore, settings.prefs).authenticate()
            // A failed check aborts before the password is sent. Any result other than
            // ServerCheckPassed sends a null nonce.
            if (serverCheck is ServerCheckFailed) throw TextInputException(serverCheck.reason)
            val nonce = (serverCheck as? ServerCheckPassed)?.let { Base64Codec.encode(it.nonce) }

            ElvaDexApi.login(username.trim(), encryptedPassword, true, nonce)

            // The plain password is passed on so that loadCurrentUser can unwrap the keys the
            // server holds.
            loadCurrentUser(password)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            _errorMessage.value = ErrorMapper.toUserMessage(errorMapper, error)
        } finally {
            _busy.value = false
        }
    }

    /**
     * getMe failing here throws to the caller; login turns that into the error line. With a
     * password, rebuildVault runs and is followed by v2 registration. Without one, or if
     * unwrapping fails, the device-stored copy is tried. If that also fails, the screen becomes
     * LockedState with requiresPassword = false.
     */
    suspend fun loadCurrentUser(password: String?) {
        val profile = ElvaDexApi.getMe().first
        _user.value = profile
        // Any failure of the info call counts as v2 being off.
        v2Enabled = runCatching { ElvaDexApi.getCryptoInfo() != null }.getOrDefault(false)
        if (password != null && rebuildVault(profile, password)) {
            registerV2Keys(profile, password)
            return
        }
        if (!restoreFromStorage()) {
            // The bundle is wiped before being dropped, so no stale key stays in memory behind the
            // lock screen.
            activeVault?.wipe()
            activeVault = null
            _uiState.value = ElvaDexUiState.LockedState(profile, requiresPassword = false)
            _errorMessage.value = null
        }
    }

    /**
     * After sign-in: with v2 on, the account's v2 keys are registered or restored (CryptoKeyVault,
     * signing the transition with the v1 keys when there are no others); the v2 key record this
     * device keeps then becomes vaultHandle, which the v2 session is built over.
     */
    suspend fun registerV2Keys(profile: CurrentUser, password: String): Any? {
        // Returns the CryptoKeyVault result, or null when v2 is off.
        var result: Any? = null
        if (v2Enabled) {
            // The v1 keys are passed only while a vault is open; otherwise legacy is null.
            val legacy = activeVault?.let { EncryptedKeyBundle(it.x25519Seed, it.mlkemSeed, it.hmacKey, it.ed25519Seed, it.mlDsaSeed) }
            result = CryptoKeyVault(vaultStore, settings.prefs).fetchOrCreateKey(profile.id, profile.username, password, legacy)
            Log.i("ElvaDexVault", "v2 anahtar kaydı: $result")
        }
        // Reads the record even when v2 is off. A read failure leaves vaultHandle null.
        vaultHandle = runCatching { vaultStore.readKeys(profile.username) }.getOrNull()
        return result
    }

    /**
     * Generates a signing key pair and a vault key bundle on the device, wraps them with the
     * password, and posts them along with the password and its confirmation, each
     * hybrid-encrypted. Success only returns the user to SignedOut; it does not sign in.
     */
    suspend fun registerAccount(
        username: String,
        password: String,
        confirmPassword: String,
        inviteCode: String
    ) {
        _busy.value = true
        try {
            val ticket = fetchSessionTicket()
            val registerNonce = ticket.registerNonce
            // A blank nonce leaves nothing to bind the envelopes to, so registration stops before
            // any key is sent.
            if (registerNonce.isBlank()) {
                throw ApiException(
                    0,
                    "Sunucu kayıt anahtarı döndürmedi. Sunucunun güncel sürümde olduğunu kontrol edin.",
                    false
                )
            }

            val signingKeyPair = KeyCodec.generateKeyPair()
            val keyBundle = ChatScreenUtils.createVaultKeys(signingKeyPair)

            val kemResult = keyBundle.encapsulate(password)
            val encryptedKemKey = kemResult.first
            val kemCiphertext = kemResult.second

            val signingResult = keyBundle.deriveSharedSecrets(password)
            val encryptedSigningKey = signingResult.first
            val keyNonce = signingResult.second

            // Key material is wiped whether or not the request succeeds.
            val responsePair = try {
                val normalizedUsername = username.trim()
                val encryptedPassword = buildHybridEnvelope(password, registerNonce, ticket)
                val encryptedConfirmPassword = buildHybridEnvelope(confirmPassword, registerNonce, ticket)
                val normalizedInviteCode =
                    inviteCode.trim().ifEmpty { ticket.publicInviteCode }

                val kemPrivateKey = keyBundle.kemPrivateKeyString()
                val kemPublicKey = keyBundle.kemPublicKeyString()
                val mlDsaSeed = Base64Codec.encode(keyBundle.hmacKey)
                val signingPublicKey = keyBundle.publicKeyString()
                val signingPrivateKeyEnc = keyBundle.privateKeyString()

                ElvaDexApi.register(
                    normalizedUsername,
                    encryptedPassword,
                    encryptedConfirmPassword,
                    normalizedInviteCode,
                    kemPrivateKey,
                    encryptedKemKey,
                    kemPublicKey,
                    kemCiphertext,
                    mlDsaSeed,
                    signingPublicKey,
                    encryptedSigningKey,
                    signingPrivateKeyEnc,
                    keyNonce
                )
            } finally {
                keyBundle.wipe()
                // seed() may return null; when it returns an array, the whole array is
                // zero-filled.
                val ed25519Seed = signingKeyPair.seed()
                if (ed25519Seed != null) {
                    Arrays.fill(ed25519Seed, 0, ed25519Seed.size, 0.toByte())
                }
            }

            // Any message the parser returns, even on a 2xx status, is raised as a failure
            // carrying the HTTP status.
            val message = parseRegisterResponse(responsePair.first, responsePair.second)
            if (message != null) {
                throw ApiException(responsePair.first, message, false)
            }

            // The state is SignedOut, not Unlocked: the new account still has to log in.
            _uiState.value = ElvaDexUiState.SignedOut
            _errorMessage.value = null
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            _errorMessage.value = ErrorMapper.toUserMessage(errorMapper, error)
        } finally {
            _busy.value = false
        }
    }

    /**
     * Returns the text to show as a failure, or null. On 2xx it returns whatever flash message the
     * body holds. On 3xx it requests /register and prefers that page's flash over the first
     * body's. On any other status it returns the body's flash, or a generic text with the code;
     * for example, 500 with no flash gives the text ending in (500).
     */
    suspend fun parseRegisterResponse(
        statusCode: Int,
        ct: String
    ): String? {
        if (statusCode in 200..299) {
            return extractFlashMessage(ct)
        }

        val flash = extractFlashMessage(ct)
        if (statusCode in 300..399) {
            // Follow the redirect to read the flash message shown on the target page.
            val redirectPair = ElvaDexApi.sendRequestRaw(RequestSpec(HttpClient.buildRequest("/register"), null, 1)) as Pair<*, *>
            val redirectFlash = extractFlashMessage(redirectPair.second as String)
            return redirectFlash ?: flash
        }

        return flash ?: "Kayıt başarısız ($statusCode)."
    }

    /**
     * The server logout is tried twice. If the second try fails it is only logged, and lockVault
     * runs in every case, so local sign-out never depends on the server.
     */
    suspend fun logout() {
        val logoutError =
            runCatching { ElvaDexApi.logout() }.recoverCatching {
                Log.w("ElvaDexAuth", "çıkış isteği başarısız, tekrar deneniyor: ${it.message}")
                ElvaDexApi.logout()
            }.exceptionOrNull()
        if (logoutError != null) {
            Log.e(
                "ElvaDexAuth",
                "sunucu oturumu kapatılamadı (yerel oturum temizlendi): ${logoutError.message}"
            )
        }
        return lockVault()
    }

    /**
     * Signs out without waiting (the server session, then the local vault) and leaves message on
     * the error line for the signed-out screen; null leaves the error line as it is.
     */
    fun forceLogout(message: String?) {
        // message is set after logout returns, which is after lockVault's checkForUpdate may have
        // cleared the error line, so it stays visible.
        scope.launch {
            logout()
            if (message != null) {
                _errorMessage.value = message
            }
        }
    }

    /**
     * Unlike logout there is no retry: the failure is logged, and the local lock still runs.
     */
    suspend fun logoutAllSessions() {
        try {
            ElvaDexApi.logoutAll()
        } catch (err: Exception) {
            Log.e(
                "ElvaDexAuth",
                "tüm oturumlar kapatılamadı (yerel oturum temizleniyor): ${err.message}"
            )
        }
        lockVault()
    }

    /**
     * Wipes the keys, removes the device-stored vault and the cookies so the next launch cannot
     * auto-unlock, and runs lockTimer only if it is a no-argument function. It then calls
     * checkForUpdate to recompute uiState.
     */
    suspend fun lockVault() {
        activeVault?.wipe()
        activeVault = null
        _vaultUnlocked.value = false
        vault.clearAll()
        _user.value = null
        HttpClient.clearCookies()
        (lockTimer as? Function0<*>)?.invoke()
        checkForUpdate()
    }

    fun getUserId(): Long? = _user.value?.id

    /**
     * Derives both public keys from the open seeds on every call. Returns null while locked.
     */
    fun getPublicKeys(): PublicKeyBundle? {
        val kv = activeVault ?: return null
        val pub25519 = HybridKemCrypto.x25519PublicKey(kv.x25519Seed)
        val pubMlKem = HybridKemCrypto.mlkemPublicKeyFromSeed(kv.mlkemSeed)
        return PublicKeyBundle(pub25519, pubMlKem)
    }

    /**
     * Unwraps the server-held keys with the password. On success it saves them to the device
     * vault, opens them and shows Unlocked. Any exception, such as from a wrong password, is
     * logged and gives false, with uiState left as it was.
     */
    suspend fun rebuildVault(profile: CurrentUser, password: String): Boolean {
        return try {
            val kv = ChatScreenUtils.createKeyBundle(
                profile.salt,
                profile.encryptedPrivateKeyX25519,
                profile.encryptedPrivateKeyMlkem,
                profile.publicKeyX25519,
                profile.publicKeyMlkem,
                password,
                profile.encryptedPrivateKeyEd25519,
                profile.encryptedPrivateKeyMldsa65 ?: profile.encryptedPrivateKeyMldsa,
                profile.publicKeyEd25519,
                profile.publicKeyMldsa65 ?: profile.publicKeyMldsa
            )
            // Saved before activeVault is set, so a later restoreFromStorage finds the same
            // bundle.
            vault.saveEncrypted(profile.username, kv)
            activeVault = kv
            // Profiles missing the wrapped keys are upgraded before use.
            val upgraded = if (!profile.publicKeyEd25519.isNullOrEmpty() &&
                !profile.encryptedPrivateKeyEd25519.isNullOrEmpty()
            ) profile else (upgradeSigningKey(kv, password) ?: profile).also { _user.value = it }
            // If the upgrade returns null, the unchanged profile is shown; in that branch it is
            // also written to _user.
            _uiState.value = ElvaDexUiState.Unlocked(upgraded)
            _errorMessage.value = null
            true
        } catch (error: Exception) {
            Log.e("ElvaDexVault", "kasa açılamadı: ${error.message}")
            false
        }
    }

    /**
     * Generates a new key pair and keeps the X25519, ML-KEM and hmac parts of the open bundle. It
     * swaps in the new signing seeds, wraps them with the password, and uploads them with the
     * unchanged X25519 and ML-KEM fields. It then saves and opens the new bundle. Returns the
     * updated profile copy, or null if there is no user or any step throws.
     */
    suspend fun upgradeSigningKey(kv: PqcKeyBundle, password: String): CurrentUser? {
        return try {
            val user = _user.value ?: return null
            val kp = KeyCodec.generateKeyPair()
            val edSalt = kp.seed()
            val sigSaltBytes = kp.mldsa65Private.takeIf { it.isNotEmpty() }?.let { Base64Codec.decode(it) }
            // Missing parts fall back to the old ones: a null seed or an empty ML-DSA string keeps
            // kv's value.
            val upgraded = PqcKeyBundle(
                kv.x25519Seed,
                kv.mlkemSeed,
                kv.hmacKey,
                edSalt ?: kv.ed25519Seed,
                sigSaltBytes ?: kv.mlDsaSeed
            )
            val wrapped = upgraded.deriveSharedSecrets(password)
            ElvaDexApi.updateHybridKeys(
                publicKeyX25519 = user.publicKeyX25519,
                encPrivX25519 = user.encryptedPrivateKeyX25519,
                publicKeyMlkem = user.publicKeyMlkem,
                encPrivMlkem = user.encryptedPrivateKeyMlkem,
                salt = user.salt,
                publicKeyEd25519 = upgraded.publicKeyString(),
                encPrivEd25519 = wrapped.first,
                publicKeyMlDsa65 = upgraded.privateKeyString(),
                encPrivMlDsa65 = wrapped.second
            )
            vault.saveEncrypted(user.username, upgraded)
            // Set only after the upload and the device save succeed, so a failure earlier leaves
            // the open vault as it was.
            activeVault = upgraded
            user.copy(
                publicKeyEd25519 = upgraded.publicKeyString(),
                encryptedPrivateKeyEd25519 = wrapped.first,
                publicKeyMldsa65 = upgraded.privateKeyString(),
                encryptedPrivateKeyMldsa65 = wrapped.second
            )
        } catch (error: Exception) {
            Log.e("ElvaDexVault", "imzalama anahtarı yükseltilemedi: ${error.message}")
            null
        }
    }

    /**
     * The startup and refresh path. The bootstrap fetch runs under the mutex; a failure shows
     * Error and stops. A newer server build shows UpdateAvailable and stops. Otherwise control
     * goes to tryAutoUnlock.
     */
    suspend fun checkForUpdate() {
        val boot = mutex.withLock {
            try {
                val ticket = ElvaDexApi.getBootstrap()
                _session.value = ticket
                ElvaDexApi.csrfToken = ticket.csrfToken
                _errorMessage.value = null
                ticket
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                _uiState.value = ElvaDexUiState.Error(ErrorMapper.toUserMessage(errorMapper, error))
                null
            }
        }
        if (boot == null) {
            return
        }
        val context: Context = application
        // Both a positive version code and a non-empty path are needed; otherwise no update is
        // offered.
        val info = if (boot.latestVersionCode > 0L && boot.apkPath.isNotEmpty()) {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val installedVersion =
                if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
            if (boot.latestVersionCode > installedVersion) {
                UpdateInfo(
                    boot.latestVersionCode,
                    boot.latestVersionName.ifEmpty { boot.latestVersionCode.toString() },
                    HttpClient.serverUrl.trimEnd('/') + "/" + boot.apkPath.trimStart('/'),
                    boot.apkSha256,
                    boot.changelog
                )
            } else {
                null
            }
        } else {
            null
        }
        if (info != null) {
            _uiState.value = ElvaDexUiState.UpdateAvailable(info)
            return
        }
        tryAutoUnlock()
    }

    /**
     * With no profile, the screen is Locked or SignedOut depending on locked. When canAutoUnlock
     * holds, it shows LockedState with requiresPassword = true and stops without restoring.
     * Otherwise it tries the device copy; if that fails, it shows LockedState with
     * requiresPassword = false.
     */
    suspend fun tryAutoUnlock() {
        val user = runCatching { ElvaDexApi.getMe().first }.getOrNull()
        if (user == null) {
            activeVault?.wipe()
            activeVault = null
            _uiState.value = if (locked) ElvaDexUiState.Locked else ElvaDexUiState.SignedOut
            return
        }
        _user.value = user
        if (canAutoUnlock(user)) {
            _uiState.value = ElvaDexUiState.LockedState(user, requiresPassword = true)
            return
        }
        if (restoreFromStorage()) {
            return
        }
        activeVault?.wipe()
        activeVault = null
        _uiState.value = ElvaDexUiState.LockedState(user, requiresPassword = false)
    }

    /**
     * The session step that UpdateCheckCoroutine's mode 0 runs, under the decompile's obfuscated
     * name. No file says what it did and nothing starts that mode, so it refuses instead of
     * guessing.
     */
    fun c() {
        throw UnsupportedOperationException("VaultSession.c: the step it ran is not in the tree")
    }

    /** The sign-in form's link to the register form: the state with no account on the device. */
    fun showRegisterForm() {
        _errorMessage.value = null
        // With locked set, a later failed tryAutoUnlock keeps this Locked screen rather than
        // SignedOut.
        locked = true
        _uiState.value = ElvaDexUiState.Locked
    }

    fun resetSession() {
        _errorMessage.value = null
        // With locked cleared, a later failed tryAutoUnlock falls back to SignedOut.
        locked = false
        _uiState.value = ElvaDexUiState.SignedOut
    }

    /**
     * True only when app_lock is on (it defaults to on), the device offers strong biometrics or a
     * device credential, last_user is this user, and a stored blob exists for them. It reads state
     * and changes nothing.
     */
    fun canAutoUnlock(user: CurrentUser): Boolean {
        if (settings.prefs.getBoolean("app_lock", true) && canAuthenticate()) {
            val username = user.username
            if (vault.prefs.getString("last_user", null) == username &&
                vault.prefs.contains("blob:$username")
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Needs a loaded user. A missing last_user match, iv, blob or salt gives false and leaves
     * storage untouched. A failed decrypt or an unreadable payload clears all stored vault data,
     * so the next unlock needs the password.
     */
    fun restoreFromStorage(): Boolean {
        val user = _user.value ?: return false
        val username = user.username
        // Decrypts the locally stored vault blob with the device key.
        val kv: PqcKeyBundle = run {
            if (vault.prefs.getString("last_user", null) != username) return@run null
            val iv = vault.prefs.getString("iv:$username", null) ?: return@run null
            val blob = vault.prefs.getString("blob:$username", null) ?: return@run null
            val salt = vault.prefs.getString("salt:$username", null) ?: return@run null
            val decrypted = runCatching {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // AES-GCM with a 128-bit tag under the device wrap key. A tampered blob or a wrong
                // IV fails authentication here instead of giving wrong bytes.
                cipher.init(Cipher.DECRYPT_MODE, ElvaDexVault.getOrCreateWrapKey(), GCMParameterSpec(128, Base64Codec.decode(iv)))
                cipher.doFinal(Base64Codec.decode(blob))
            }
            val decryptError = decrypted.exceptionOrNull()
            if (decryptError != null) {
                Log.w("ElvaDexVault", "kasa açılamadı, parola gerekecek", decryptError)
                vault.clearAll()
            }
            val bytes = decrypted.getOrNull() ?: return@run null
            try {
                ChatScreenUtils.restoreKeyBundle(bytes, Base64Codec.decode(salt))
            } catch (error: Exception) {
                Log.w("ElvaDexVault", "kasa yükü bozuk, parola gerekecek", error)
                vault.clearAll()
                null
            } finally {
                // The decrypted bytes are zeroed whether restoreKeyBundle succeeded or not.
                Arrays.fill(bytes, 0, bytes.size, 0.toByte())
            }
        } ?: return false
        // Compares two strings from the restored bundle with the profile's X25519 and ML-KEM
        // public keys. A mismatch lands in getOrElse, which wipes the restored bundle, clears
        // storage and closes the vault.
        return runCatching {
            if (kv.kemPrivateKeyString() != user.publicKeyX25519) {
                throw IllegalArgumentException("sarmalanmış X25519 anahtarı sunucuyla uyuşmuyor")
            }
            if (kv.kemPublicKeyString() != user.publicKeyMlkem) {
                throw IllegalArgumentException("sarmalanmış ML-KEM anahtarı sunucuyla uyuşmuyor")
            }
            activeVault = kv
            _uiState.value = ElvaDexUiState.Unlocked(user)
            _errorMessage.value = null
            true
        }.getOrElse { error ->
            Log.e("ElvaDexVault", "otomatik açılış başarısız: ${error.message}")
            runCatching { kv.wipe() }
            vault.clearAll()
            activeVault?.wipe()
            activeVault = null
            false
        }
    }

    /**
     * Returns false without touching busy when no user is loaded. rebuildVault catches its own
     * exceptions, so a false result is what gets the mismatch message.
     */
    suspend fun unlockWithPassword(password: String): Boolean {
        val user = _user.value ?: return false
        _busy.value = true
        try {
            val unlocked = rebuildVault(user, password)
            if (!unlocked) {
                _errorMessage.value = "Kasa açılamadı: şifre sunucudaki kasa ile eşleşmiyor."
            }
            return unlocked
        } finally {
            _busy.value = false
        }
    }

    /**
     * Unlike tryAutoUnlock, this never asks for the device prompt; it falls straight to
     * LockedState with requiresPassword = false.
     */
    suspend fun tryRestoreVault(): Boolean {
        val user = _user.value ?: return false
        if (restoreFromStorage()) return true
        _uiState.value = ElvaDexUiState.LockedState(user, requiresPassword = false)
        return false
    }

    /**
     * Accepts strong biometrics or a device credential. Any exception from the check counts as
     * unavailable.
     */
    fun canAuthenticate(): Boolean = runCatching {
        BiometricManager.from(application).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }.getOrDefault(false)

    /**
     * Returns null on success, or the message to show. The password goes as an envelope bound to
     * the freshly fetched csrfToken. On success it clears local state like lockVault, but it also
     * sets locked, so the next screen is the register form, and it does not call lockTimer.
     */
    suspend fun deleteAccount(password: String): String? {
        return try {
            val ticket = fetchSessionTicket()
            // A ticket without a CSRF token is reported as a failure before anything is encrypted.
            val sessionNonce = ElvaDexApi.csrfToken
                ?: throw ApiException(0, "Oturum bileti alınamadı. Tekrar deneyin.", false)
            val envelope = buildHybridEnvelope(password, sessionNonce, ticket)
            val body = JsonObject()
            body.putString(envelope, "password")
            ElvaDexApi.sendAuthenticated("/api/delete-account", body, true)
            activeVault?.wipe()
            activeVault = null
            _vaultUnlocked.value = false
            vault.clearAll()
            _user.value = null
            HttpClient.clearCookies()
            locked = true
            checkForUpdate()
            null
        } catch (e: ApiException) {
            // An expired session clears local state only and returns a fixed text instead of the
            // mapped message.
            if (e.sessionExpired) {
                clearSession()
                "Oturum geçersiz."
            } else {
                ErrorMapper.toUserMessage(errorMapper, e)
            }
        } catch (e: Exception) {
            ErrorMapper.toUserMessage(errorMapper, e)
        }
    }

    /**
     * Unlike storeSessionTicket, this lets any failure propagate to the caller.
     */
    suspend fun fetchSessionTicket(): Bootstrap {
        val ticket = ElvaDexApi.getBootstrap()
        _session.value = ticket
        ElvaDexApi.csrfToken = ticket.csrfToken
        return ticket
    }

    /**
     * Local only: there is no server call, and unlike lockVault it keeps the device-stored vault
     * and the cookies. It then recomputes the screen in the background.
     */
    fun clearSession() {
        activeVault?.wipe()
        activeVault = null
        _vaultUnlocked.value = false
        _user.value = null
        _uiState.value = ElvaDexUiState.SignedOut
        scope.launch { checkForUpdate() }
    }

    /**
     * Takes the saved server address and proxy mode into the HTTP client, then registers the push
     * token again with the server now addressed.
     */
    fun applyBaseUrlAndPush() {
        // The client is set up first, so the token registration goes to the newly saved address.
        HttpClient.init(application)
        PushTokenRegistrar.sendStoredToken(application)
    }

    companion object {
        @JvmField
        val errorMapper = ErrorMapper()

        /**
         * Takes the first flash-message list item, or failing that the first alert- div, and
         * replaces any inner tags with spaces before trimming. For example, `<li
         * class="flash-message error"> Bad <b>code</b> </li>` gives "Bad  code". A match that
         * strips to nothing returns null without trying the alert pattern.
         */
        fun extractFlashMessage(html: String): String? {
            val message: String? = Regex(
                "<li class=\"flash-message[^\"]*\"[^>]*>\\s*(.*?)\\s*</li>",
                RegexOption.DOT_MATCHES_ALL
            ).find(html)?.groupValues?.get(1)?.trim()
                ?: Regex(
                    "alert-\\w+\"[^>]*>(.*?)</div>",
                    RegexOption.DOT_MATCHES_ALL
                ).find(html)?.groupValues?.get(1)?.trim()
            if (message != null) {
                val stripped = Regex("</?\\w+[^>]*>").replace(message, " ").trim()
                if (stripped.isNotEmpty()) {
                    return stripped
                }
            }
            return null
        }

        // Encrypts for the server with X25519 + ML-KEM and AES-GCM, bound to the given nonce as AAD.
        fun buildHybridEnvelope(
            plaintext: String,
            aad: String,
            bootstrap: Bootstrap
        ): String {
            // Each call makes a fresh 32-byte X25519 ephemeral key. The message key comes from
            // HKDF over the X25519 secret and the ML-KEM secret, together with the ephemeral
            // public key. A random 12-byte IV is used, and aad ties the ciphertext to that nonce
            // so it cannot be replayed under another one.
            val serverPublicKeyBytes = Base64Codec.decode(bootstrap.serverPublicKeyX25519)
            val serverMlkemEkBytes = Base64Codec.decode(bootstrap.serverPublicKeyMlkem)
            val ephPriv = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val ephPub = HybridKemCrypto.x25519PublicKey(ephPriv)
            val sharedSecret1 = HybridKemCrypto.x25519SharedSecret(ephPriv, serverPublicKeyBytes)
            val kemResult = HybridKemCrypto.encapsulate(serverMlkemEkBytes)
            val messageKey = HybridKemCrypto.hkdfDerive(sharedSecret1, kemResult.sharedSecret, ephPub)
            val iv = ByteArray(12)
            SecureRandom().nextBytes(iv)
            val combined = HybridKemCrypto.aesGcmEncrypt(
                messageKey,
                iv,
                plaintext.toByteArray(Charsets.UTF_8),
                aad.toByteArray(Charsets.UTF_8)
            )
            val ciphertext = combined
            // epk carries the ephemeral public key, ct the ML-KEM ciphertext, wiv the IV, and c
            // the AES-GCM output, each Base64-encoded.
            return "{\"v\":1,\"t\":\"hybrid\",\"epk\":\"${Base64Codec.encode(ephPub)}\",\"ct\":\"${Base64Codec.encode(kemResult.ciphertext)}\",\"wiv\":\"${Base64Codec.encode(iv)}\",\"c\":\"${Base64Codec.encode(ciphertext)}\"}"
        }

    }
}
