/*
 * The content MainActivity sets (its kind 2): the screen for the session's state. While the session
 * starts, one line says so; with no account on the device, the register form, and after its
 * "Giriş yap" link the sign-in form (whose "Hesap oluştur" link leads back); a known account whose keys are not in memory (or an unlocked
 * one that MainActivity locked again after lock_timeout), the unlock prompt, which starts the
 * device's prompt where the device can open the vault; an unlocked vault, the
 * signed-in shell (ConversationScreens.ConversationContent).
 */
package unnamed

import android.hardware.biometrics.BiometricPrompt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.elvadex.app.MainActivity
import org.elvadex.app.R

class MainScreen(private val activity: MainActivity, private val kind: Byte) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val ui = composer as UiComposer
        val vm = activity.getViewModel()
        val session = vm.appContainer
        val state = collect(ui, session.uiState)
        val appLocked = collect(ui, session.appLockState.state) as Boolean
        when {
            state is ElvaDexUiState.Unlocked && !appLocked -> {
                ui.startReplaceGroup(1)
                ConversationScreens.ConversationContent(vm, ui, 0)
            }
            state is ElvaDexUiState.Unlocked -> {
                ui.startReplaceGroup(2)
                // MainActivity locks an unlocked account only where the device can authenticate.
                unlockForm(ui, session, state.user, true)
            }
            state is ElvaDexUiState.LockedState -> {
                ui.startReplaceGroup(3)
                unlockForm(ui, session, state.user, state.requiresPassword)
            }
            state === ElvaDexUiState.SignedOut -> {
                ui.startReplaceGroup(4)
                loginForm(ui, session)
            }
            state === ElvaDexUiState.Locked -> {
                ui.startReplaceGroup(5)
                registerForm(ui, vm)
            }
            state is ElvaDexUiState.Error -> {
                ui.startReplaceGroup(6)
                ComposeUtils.PlainText(state.message, null, ui, 0)
            }
            state is ElvaDexUiState.UpdateAvailable -> {
                ui.startReplaceGroup(7)
                updateGate(ui, vm, state.info)
            }
            else -> {
                ui.startReplaceGroup(8)
                ComposeUtils.PlainText(activity.getString(R.string.loading), null, ui, 0)
            }
        }
        ui.endReplaceGroup(false)
        return kotlin.Unit
    }

    /**
     * The update offer and its install (AppViewModel.requestPairing: the download, its digest and
     * signer checks, then the installer); while the download runs its progress, after a failure
     * the failure's text, and the install can be asked for again.
     */
    private fun updateGate(ui: UiComposer, vm: AppViewModel, info: UpdateInfo) {
        val download = collect(ui, vm.identityPresenter.session as StateFlow<*>)
        ComposeUtils.SmallLabel(activity.getString(R.string.update_available), null, ui, 0)
        ComposeUtils.PlainText(activity.getString(R.string.update_available_text, info.versionName), null, ui, 0)
        if (download is ShareState) {
            ui.startReplaceGroup(13)
            val progress = if (download.progress < 0) activity.getString(R.string.loading) else activity.getString(R.string.update_downloading, download.progress)
            ComposeUtils.PlainText(progress, null, ui, 0)
        } else if (download is DownloadFailed) {
            ui.startReplaceGroup(14)
            Widgets.ErrorLabel(download.message, null, 0L, ThemeColors.error, null, null, false, ui, 3072, 118)
        } else {
            ui.startReplaceGroup(15)
        }
        ui.endReplaceGroup(false)
        ChatScreenUtils.ActionIconButton(activity.getString(R.string.update_install), ValueFactory {
            vm.requestPairing(info)
            kotlin.Unit
        }, null, ButtonStyle.Solid, download !is ShareState, download is ShareState, null, ui, 0, 4)
    }

    /** The sign-in form: username, password, submit, and the link to the register form. */
    private fun loginForm(ui: UiComposer, session: ElvaDexSession) {
        val username = remember(ui) { StateFactory.mutableStateOf("") }
        val password = remember(ui) { StateFactory.mutableStateOf("") }
        val busy = collect(ui, session.busy)
        val error = collect(ui, session.errorMessage)
        ComposeUtils.SmallLabel("Giriş Yap", null, ui, 6)
        EmptyPlaceholder.TextInput(username.value as String, ValueChangeHandler { username.value = it; kotlin.Unit }, null, "Kullanıcı Adı", "", false, false, false, 0.0F, false, 0, 6, null, null, ui, 0, 0, 0x2260)
        EmptyPlaceholder.TextInput(password.value as String, ValueChangeHandler { password.value = it; kotlin.Unit }, null, "Şifre", "", false, false, false, 0.0F, true, 0, 7, null, null, ui, 0, 0, 0x2060)
        if (!error.isNullOrBlank()) {
            ui.startReplaceGroup(9)
            Widgets.ErrorLabel(error, null, 0L, ThemeColors.error, null, null, false, ui, 3072, 118)
        } else {
            ui.startReplaceGroup(10)
        }
        ui.endReplaceGroup(false)
        val scope = ScopeFactory.scopeOf(activity.getViewModel()) as CoroutineScope
        val canSubmit = (username.value as String).isNotBlank() && (password.value as String).isNotEmpty()
        ChatScreenUtils.ActionIconButton("Giriş yap", ValueFactory {
            scope.launch { session.login(username.value as String, password.value as String) }
            kotlin.Unit
        }, null, ButtonStyle.Solid, canSubmit, busy, null, ui, 0, 4)
        ComposeUtils.LabeledValue("Hesabın yok mu? ", "Hesap oluştur", ValueFactory { session.showRegisterForm(); kotlin.Unit }, null, ui, 54)
    }

    /**
     * The register form (SignupFormContent) with its remembered fields. Its error line and busy
     * flag follow the session's; its strength flag is the password rule the form's hint states.
     */
    private fun registerForm(ui: UiComposer, vm: AppViewModel) {
        val session = vm.appContainer
        val username = remember(ui) { StateFactory.mutableStateOf("") }
        val inviteCode = remember(ui) { StateFactory.mutableStateOf("") }
        val password = remember(ui) { StateFactory.mutableStateOf("") }
        val passwordVisible = remember(ui) { StateFactory.mutableStateOf(false) }
        val confirmPassword = remember(ui) { StateFactory.mutableStateOf("") }
        val confirmVisible = remember(ui) { StateFactory.mutableStateOf(false) }
        val error = remember(ui) { StateFactory.mutableStateOf(null) }
        val busy = remember(ui) { StateFactory.mutableStateOf(false) }
        error.value = collect(ui, session.errorMessage)
        busy.value = collect(ui, session.busy)
        val bootstrap = collect(ui, session.session)
        val pw = password.value as String
        val strong = pw.length >= 8 && pw.any { it.isUpperCase() } && pw.any { it.isLowerCase() } && pw.any { it.isDigit() }
        SignupFormContent(
            bootstrap?.publicInviteCode ?: "", strong, ScopeFactory.scopeOf(vm), vm,
            username, inviteCode, password, passwordVisible, confirmPassword, confirmVisible, error, busy
        ).renderSignup(null, ui, 0)
    }

    /**
     * The unlock prompt: the account, its password and the unlock button. Where the device can
     * open the vault (prompt), the device's prompt (ComposeLambda2 kind 1) starts as the form shows,
     * with locked_title and locked_sub (SuspendActionTask kind 3); its success runs StartupTask
     * kind 3, which restores the vault.
     */
    private fun unlockForm(ui: UiComposer, session: ElvaDexSession, user: CurrentUser, prompt: Boolean) {
        val password = remember(ui) { StateFactory.mutableStateOf("") }
        val busy = collect(ui, session.busy)
        val error = collect(ui, session.errorMessage)
        ComposeUtils.SmallLabel(activity.getString(R.string.locked_title), null, ui, 6)
        ComposeUtils.PlainText(activity.getString(R.string.locked_sub, user.username), null, ui, 6)
        EmptyPlaceholder.TextInput(password.value as String, ValueChangeHandler { password.value = it; kotlin.Unit }, null, "Şifre", "", false, false, false, 0.0F, true, 0, 7, null, null, ui, 0, 0, 0x2060)
        if (!error.isNullOrBlank()) {
            ui.startReplaceGroup(11)
            Widgets.ErrorLabel(error, null, 0L, ThemeColors.error, null, null, false, ui, 3072, 118)
        } else {
            ui.startReplaceGroup(12)
        }
        ui.endReplaceGroup(false)
        val scope = ScopeFactory.scopeOf(activity.getViewModel()) as CoroutineScope
        if (prompt) {
            ui.startReplaceGroup(13)
            val unlocked = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    CoroutineLauncher.launch(scope, null, null, StartupTask(activity.getViewModel(), null, 3), 3)
                }
            }
            val starter = k71 { title, subtitle -> ComposeLambda2(PromptConfig(activity, unlocked), 1).invoke(title, subtitle) }
            FileInfoEffectRunner.runEffect(ui, SuspendActionTask(starter, user.username, null, 3), user)
        } else {
            ui.startReplaceGroup(14)
        }
        ui.endReplaceGroup(false)
        ChatScreenUtils.ActionIconButton("Kilidi aç", ValueFactory {
            scope.launch {
                if (session.unlockWithPassword(password.value as String)) {
                    session.appLockState.updateState(null, false)
                }
            }
            kotlin.Unit
        }, null, ButtonStyle.Solid, (password.value as String).isNotEmpty(), busy, null, ui, 0, 4)
    }

    private fun remember(ui: UiComposer, create: () -> MutableStateHolder): MutableStateHolder {
        var slot = ui.rememberedValue()
        if (slot === ComposeMarkers.EMPTY) {
            slot = create()
            ui.updateRememberedValue(slot)
        }
        return slot as MutableStateHolder
    }

    /** StateFlow.collectAsState(): a remembered state that a keyed effect keeps up with the flow. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> collect(ui: UiComposer, flow: StateFlow<T>): T = StateFactory.rememberFrom(flow, ui).value as T
}
