/*
 * Runs the startup coroutines for an AppViewModel, all reading shared state through owner.
 * showTour opens a first-run tour, observeSessions forwards session store events to a
 * continuation, and initPushAndSync sets up push token handling before connecting messaging and
 * refreshing downloads.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class StartupTask(private val owner: AppViewModel) : (Any?, Continuation<Any?>) -> Any? {
    private var kind: Byte = 1

    // The launchable form: 0 observeSessions, 1 showTour (AppViewModel), 2 initPushAndSync
    // (CommunityLambda), 3 autoUnlockCheck (the locked screen's prompt).
    constructor(owner: AppViewModel, completion: Continuation<*>?, kind: Byte) : this(owner) {
        this.kind = kind
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            when (kind.toInt()) {
                0 -> observeSessions()
                1 -> showTour()
                2 -> initPushAndSync()
                else -> autoUnlockCheck()
            }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun showTour() {
        // firstRun is true only when "tour_seen" is absent or false in the app settings; a stored
        // true returns before any delay.
        val firstRun = !owner.appContainer.settings.prefs.getBoolean("tour_seen", false)
        if (!firstRun) return
        delay(600)
        // The step is reset to 0 before shown is set, so the tour always opens at its first step.
        owner.biometricState.step.set(0)
        owner.biometricState.shown.value = true
    }

    suspend fun observeSessions() {
        owner.preferenceStore
            .keyChanges
            .collect(SyncEventContinuation(owner, 6))
    }

    suspend fun initPushAndSync() {
        PushSession.active = true
        val ctx = owner.appContext
        val proxyMode = HttpClient.proxyMode
        // In "embedded_tor" mode no installation token is fetched; only a removal flagged in the
        // "elvadex_push" preferences is launched. Otherwise the token fetch reports success and
        // completion on the main thread executor.
        if (proxyMode == "embedded_tor") {
            val prefs = ctx.getSharedPreferences("elvadex_push", Context.MODE_PRIVATE)
            val removePendingFlag = prefs.getBoolean("remove_pending", false)
            if (removePendingFlag && PushSession.active) {
                PushTokenRegistrar.scope.launch(block = RemovePendingTask(ctx, null, 14))
            }
        } else {
            val app = ServiceApp.getInstance()
            app.checkNotDeleted()
            val task = (app.components.get(InstallationsApi::class.java) as Installations).fetchToken()
            task.addOnSuccessListener(
                MainThreadExecutor.INSTANCE,
                TokenFetchCallback(ContextActions(ctx, 4), 3),
            )
            task.addOnCompleteListener(MainThreadExecutor.INSTANCE, CompletionListener(0))
        }
        // Runs after either branch and does not wait for the token task to finish.
        owner.messagingRepository.connectSession()
        owner.loadHome()
    }

    /**
     * The locked screen's prompt succeeded (MainScreen): the vault the device key wraps is opened
     * and checked against the account (tryRestoreVault; tryAutoUnlock, which the session runs at
     * its start, only decides that the prompt may do it), and the app lock goes with it.
     */
    suspend fun autoUnlockCheck() {
        if (owner.appContainer.tryRestoreVault()) {
            owner.appContainer.appLockState.updateState(null, false)
        }
    }
}
