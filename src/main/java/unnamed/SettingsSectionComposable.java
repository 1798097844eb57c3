/*
 * Compose lambda that draws one of five settings rows for an AppViewModel, chosen by kind: an
 * app-lock surface, a logout button, unblock and block buttons, and, for any other value, a
 * new-invite-code button. Each branch first asks the composer whether to emit and otherwise skips
 * the group. Values and actions are cached in composer slots read in a fixed sequence, so the
 * number and order of nextSlot calls in a branch must stay the same between compositions. Every
 * branch returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SettingsSectionComposable implements ContentInvokable {
    // selects which settings row this lambda renders
    public final byte kind;
    public final AppViewModel viewModel;

    public SettingsSectionComposable(AppViewModel chatViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scope;
        ComposeComposer composeComposer = (ComposeComposer) composer;
        // flags is a bit set from the caller; bits 0 and 4 decide below whether this group needs
        // work.
        int intValue = ((Integer) flags).intValue();
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.EMPTY;
        AppViewModel chatViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                recomposeScopeImpl.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear, e.g.
                // flags 16 gives false and 17 gives true; when shouldEmit returns false the branch
                // only calls skipCurrentGroup.
                if (composeComposer.shouldEmit(intValue & 1, (intValue & 17) != 16)) {
                    Object nextSlot = composeComposer.nextSlot();
                    // An EMPTY slot means nothing is cached yet, so the authentication check runs
                    // once and its result is stored; later compositions reuse it without asking
                    // again, even if the view model changes.
                    if (nextSlot == empty) {
                        nextSlot = Boolean.valueOf(chatViewModel.appContainer.canAuthenticate());
                        composeComposer.updateValue(nextSlot);
                    }
                    boolean booleanValue = ((Boolean) nextSlot).booleanValue();
                    Object nextSlot2 = composeComposer.nextSlot();
                    if (nextSlot2 == empty) {
                        // The app_lock preference is read once into a mutable state; a missing key
                        // counts as enabled because the default passed is true.
                        nextSlot2 = ResultChecks.mutableStateOf(Boolean.valueOf(chatViewModel.appContainer.settings.prefs.getBoolean("app_lock", true)));
                        composeComposer.updateValue(nextSlot2);
                    }
                    MutableState appLockState = (MutableState) nextSlot2;
                    // The inner lambda receives the cached authentication flag, the view model and
                    // the app-lock state rather than reading them again itself.
                    Surfaces.surface(CommonStrings.padding(ModifierRoot.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, Shapes.rectangle, null, new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f), ComposeUtils.rememberSavedValue(-1770615823, new SettingsContentLambda(booleanValue, chatViewModel, appLockState), composeComposer), composeComposer, 196608, 10);
                } else {
                    composeComposer.skipCurrentGroup();
                }
                return unit;
            case 1:
                recomposeScopeImpl.getClass();
                if (composeComposer.shouldEmit(intValue & 1, (intValue & 17) != 16)) {
                    Modifier logoutModifier = CommonStrings.padding(ModifierRoot.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    boolean logoutChanged = composeComposer.changed(chatViewModel);
                    Object logoutAction = composeComposer.nextSlot();
                    // The action is rebuilt when the composer reports a different view model or
                    // the slot is still empty, so a new view model gets a new action instead of
                    // one built for the old.
                    if (logoutChanged || logoutAction == empty) {
                        logoutAction = new ChatActionTask(chatViewModel, (byte) 16);
                        composeComposer.updateValue(logoutAction);
                    }
                    // This row passes false for the two flags that the block and unblock rows
                    // derive from isProfileBusy().
                    ChatScreenUtils.ActionIconButton("Çıkış yap", (Supplier) logoutAction, logoutModifier, ButtonStyle.Default, false, false, null, composeComposer, 3078, 240);
                } else {
                    composeComposer.skipCurrentGroup();
                }
                return unit;
            case 2:
                recomposeScopeImpl.getClass();
                if (composeComposer.shouldEmit(intValue & 1, (intValue & 17) != 16)) {
                    // Label, enabled and loading all follow isProfileBusy(): while it is true the button
                    // shows progress text, is disabled and shows loading.
                    String unblockLabel = chatViewModel.isProfileBusy() ? "Kaldırılıyor…" : "Engeli Kaldır";
                    boolean unblockEnabled = !chatViewModel.isProfileBusy();
                    boolean unblockLoading = chatViewModel.isProfileBusy();
                    ModifierCompanion unblockModifier = ModifierRoot.INSTANCE;
                    boolean unblockChanged = composeComposer.changed(chatViewModel);
                    Object unblockAction = composeComposer.nextSlot();
                    if (unblockChanged || unblockAction == empty) {
                        unblockAction = new ChatActionTask(chatViewModel, (byte) 21);
                        composeComposer.updateValue(unblockAction);
                    }
                    ChatScreenUtils.ActionIconButton(unblockLabel, (Supplier) unblockAction, unblockModifier, ButtonStyle.Default, unblockEnabled, unblockLoading, null, composeComposer, 3456, 192);
                } else {
                    composeComposer.skipCurrentGroup();
                }
                return unit;
            case 3:
                recomposeScopeImpl.getClass();
                if (composeComposer.shouldEmit(intValue & 1, (intValue & 17) != 16)) {
                    // Like the unblock row, the label switches to progress text and the button is
                    // disabled and loading while isProfileBusy() is true.
                    String blockLabel = chatViewModel.isProfileBusy() ? "Engelleniyor…" : "Engelle";
                    boolean blockEnabled = !chatViewModel.isProfileBusy();
                    boolean blockLoading = chatViewModel.isProfileBusy();
                    Modifier modifierPadding = CommonStrings.padding(ModifierRoot.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    boolean blockChanged = composeComposer.changed(chatViewModel);
                    Object blockAction = composeComposer.nextSlot();
                    if (blockChanged || blockAction == empty) {
                        blockAction = new ChatActionTask(chatViewModel, (byte) 20);
                        composeComposer.updateValue(blockAction);
                    }
                    ChatScreenUtils.ActionIconButton(blockLabel, (Supplier) blockAction, modifierPadding, ButtonStyle.Default, blockEnabled, blockLoading, null, composeComposer, 3456, 192);
                } else {
                    composeComposer.skipCurrentGroup();
                }
                return unit;
            default:
                recomposeScopeImpl.getClass();
                if (composeComposer.shouldEmit(intValue & 1, (intValue & 17) != 16)) {
                    // The connecting flag drives the label and the loading flag, and while it is
                    // true it disables creation outright.
                    boolean creating = ((Boolean) chatViewModel.connecting.getValue()).booleanValue();
                    String inviteLabel = creating ? "Oluşturuluyor…" : "Yeni davet kodu oluştur";
                    boolean canCreate;
                    if (!(((Boolean) chatViewModel.connecting.getValue()).booleanValue())) {
                        List list = chatViewModel.getFriendItems();
                        int activeCount = 0;
                        // Only items that are neither used nor expired are counted; e.g. two
                        // active codes and one used gives 2, so creation is allowed, while three
                        // active codes give 3 and disable it.
                        if (list == null || !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                InviteCode friendItem = (InviteCode) it.next();
                                // The increment happens inside the condition; a result below zero
                                // means the int wrapped past its maximum, which throws through
                                // CountHelpers instead of continuing with a negative count.
                                if (!friendItem.isUsed && !friendItem.isExpired && (activeCount = activeCount + 1) < 0) {
                                    CountHelpers.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // at most three active invite codes at a time
                        canCreate = activeCount < 3;
                    } else {
                        canCreate = false;
                    }
                    boolean loading = ((Boolean) chatViewModel.connecting.getValue()).booleanValue();
                    boolean inviteChanged = composeComposer.changed(chatViewModel);
                    Object inviteAction = composeComposer.nextSlot();
                    if (inviteChanged || inviteAction == empty) {
                        inviteAction = new ChatActionTask(chatViewModel, (byte) 15);
                        composeComposer.updateValue(inviteAction);
                    }
                    ChatScreenUtils.ActionIconButton(inviteLabel, (Supplier) inviteAction, null, ButtonStyle.Default, canCreate, loading, null, composeComposer, 0, 4);
                } else {
                    composeComposer.skipCurrentGroup();
                }
                return unit;
        }
    }
}
