/*
 * Compose screens for the community, direct chat and group conversations, with the dialogs, cards
 * and badges they use, plus two small numeric helpers. Each screen reads its data from the view
 * model's chatController. While that data is null, the screen shows the tunnel URL as status text,
 * or a loading message when there is no URL. Otherwise it emits a full-size box around
 * ConversationView.render and hands it callbacks remembered against the view model. Nullable
 * remembered states hold a pending message id or a picked file Uri, and a non-null value opens
 * DeleteDialog or SendFileDialog when the screen next composes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.elvadex.app.R;

/**
 * Holds the static composables and helpers. The only instance member is onReset.
 */
public abstract class CommunityUi {

    /**
     * Renders the community conversation. Community messages have no file picker, and only admins
     * may write. The other screens follow the same steps: read the data, show a fallback while it
     * is null, then build the box, the conversation and an optional delete dialog.
     */
    public static final void CommunityScreen(AppViewModel mainViewModel, UiComposer composer, int i) {
        ChatState communityViewModel = mainViewModel.chatController;
        composer.startRestartGroup(-1952955981);
        // Two flag bits describe mainViewModel, and they are ORed over the caller's bits. If the
        // model is unchanged and i is 0, changed is 2, so changed & 3 equals 2 and the body may be
        // skipped. If the model changed, changed is 4, changed & 3 is 0, and the body runs.
        int changed = (composer.changed(mainViewModel) ? 4 : 2) | i;
        // Bit 0 comes only from the caller. It is passed on separately, so the composer can decide
        // whether to run the body even when the masked test says nothing changed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            CommunityData community = communityViewModel.currentCommunity();
            // With no community loaded, the tunnel URL, when present, is shown highlighted.
            // Otherwise a loading message is shown. No box, conversation or dialog is emitted in
            // this branch.
            if (community == null) {
                composer.startReplaceableGroup(-884531403);
                String tunnelUrl = mainViewModel.getTunnelUrl();
                if (tunnelUrl != null) {
                    composer.startReplaceableGroup(110015790);
                    // Flags 48 mark the highlight slot as already supplied. StatusText therefore
                    // skips its own changedBoolean check, and the default mask is 0, so the true
                    // highlight is kept.
                    StatusText(tunnelUrl, true, composer, 48, 0);
                } else {
                    composer.startReplaceableGroup(110016861);
                    LoadingText(StringResources.getString(R.string.community_loading), composer, 0);
                }
                // Two group ends close the inner branch group and the outer null-branch group,
                // which leaves the restart group as the only one still open.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
                // This early return must end the restart group itself. Returning without doing so
                // would leave the composer's group stack unbalanced.
                ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    // The same restart lambda class is registered here with tag 0, and with tag 1
                    // at the normal end, so a recomposition of this scope can call the screen
                    // again with the same model and flags.
                    scopeUpdateScope.updateBlock = new LoadingScreenLambda(mainViewModel, i, (byte) 0);
                    return;
                }
                return;
            }
            // An empty replaceable group marks the loaded branch. This lets the composer tell this
            // branch apart from the null branch at the same position.
            composer.startReplaceableGroup(-900549041);
            composer.endReplaceableGroup(false);
            // Whether the account may write here: the admins-only switch decides, as the server does.
            boolean isAdmin = !community.community.onlyAdminChat || community.community.isAdmin;
            // The remembered state starts as null and later holds the Long id of a message waiting
            // for delete confirmation. It is created once, the first time the slot comes back as
            // the empty sentinel.
            Object cachedState = composer.rememberedValue();
            // ComposerSentinels.empty is what rememberedValue returns for a slot that has never
            // been written. Every remember step below compares the slot to it by identity.
            Object messageApi = ComposerSentinels.empty;
            if (cachedState == messageApi) {
                cachedState = StateFactory.create(null);
                composer.updateRememberedValue(cachedState);
            }
            WritableState writableState = (WritableState) cachedState;
            FillModifier fillModifier = Modifiers.primaryColor;
            // The box measure policy is remembered with centre alignment. It becomes the measure
            // policy of the node emitted below.
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.policy(AlignmentHolder.center, ArrangementHolder.top, composer, 0);
            // The compound key hash and the current composition locals are captured before the
            // node starts. They are written to the node as its key hash and density setters.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals = composer.currentCompositionLocals();
            ComposeElement materialized = LayoutNodeFactory.resolveModifier(composer, fillModifier);
            NodeCompanions.layoutNode.getClass();
            DefaultFocusProvider constructor = NodeSetters.constructor;
            // Node emission follows a fixed order: start the node, create it on first insertion or
            // reuse the existing one, then apply the measure policy, locals, key hash, reconciler
            // and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, boxMeasurePolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals);
            NodeSetHelper.setInt(composer, hashCode, NodeSetters.compositeKeyHash);
            NodeSetHelper.setUnit(composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialized);
            // Non-admins see an explanatory line above the conversation, padded 16 horizontally
            // and 6 vertically. Admins get an empty group, so both cases keep the same group
            // depth.
            if (!isAdmin) {
                composer.startReplaceableGroup(299490284);
                String adminOnlyDesc = StringResources.getString(R.string.admin_only_desc);
                AppTheme theme = (AppTheme) composer.consume(ThemeLocal.key);
                TextCompose.Text(adminOnlyDesc, PaddingHelper.paddingSymmetric(BaseModifier.companion, 16.0F, 6.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyStyle, composer, 48, 0, 131068);
            } else {
                composer.startReplaceableGroup(282936377);
            }
            composer.endReplaceableGroup(false);
            List items = community.messages;
            String title = communityViewModel.getTitle();
            // The composer is shown as busy while the admin flow reports true or a file transfer
            // is active.
            boolean inProgress = (Boolean) communityViewModel.adminFlow.getValue() || mainViewModel.fileTransfer.isBusy();
            String tunnelUrl = mainViewModel.getTunnelUrl();
            String placeholder = StringResources.getString(R.string.write_community);
            String avatarValue = (String) ((StateFlowHolder) mainViewModel.avatarUpdater.status).getValue();
            ChatSettings settings = communityViewModel.getSettings();
            String repositoryValue = (String) mainViewModel.messagingRepository.getErrorMessage().getValue();
            // Without a session error, the banner shows the chat's own error line.
            if (repositoryValue == null) repositoryValue = (String) communityViewModel.getError().getValue();
            // Each callback is rebuilt only when the view model reference changed or the slot is
            // still empty. Otherwise the same instance is reused, so ConversationView sees stable
            // callbacks between recompositions.
            boolean changed1 = composer.changed(mainViewModel);
            Object cached1 = composer.rememberedValue();
            if (changed1 || cached1 == messageApi) {
                cached1 = new ViewModelAction(mainViewModel, (byte) 4);
                composer.updateRememberedValue(cached1);
            }
            AnimationSink sink1 = (AnimationSink) cached1;
            boolean changed2 = composer.changed(mainViewModel);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == messageApi) {
                cached2 = new ActionRunner(mainViewModel, (byte) 3);
                composer.updateRememberedValue(cached2);
            }
            ValueProvider provider1 = (ValueProvider) cached2;
            boolean changed3 = composer.changed(mainViewModel);
            Object cached3 = composer.rememberedValue();
            if (changed3 || cached3 == messageApi) {
                cached3 = new ViewModelAction(mainViewModel, (byte) 5);
                composer.updateRememberedValue(cached3);
            }
            AnimationSink sink2 = (AnimationSink) cached3;
            // This callback wraps only the remembered delete-id state. That state object never
            // changes, so the sink is built once and has no key.
            Object cached4 = composer.rememberedValue();
            if (cached4 == messageApi) {
                cached4 = new StateProviderLambda(writableState, (byte) 5);
                composer.updateRememberedValue(cached4);
            }
            AnimationSink stateSink = (AnimationSink) cached4;
            boolean changed5 = composer.changed(mainViewModel);
            Object cached5 = composer.rememberedValue();
            if (changed5 || cached5 == messageApi) {
                cached5 = new ActionRunner(mainViewModel, (byte) 4);
                composer.updateRememberedValue(cached5);
            }
            ValueProvider provider2 = (ValueProvider) cached5;
            boolean changed6 = composer.changed(mainViewModel);
            Object cached6 = composer.rememberedValue();
            if (changed6 || cached6 == messageApi) {
                cached6 = new ViewModelAction(mainViewModel, (byte) 6);
                composer.updateRememberedValue(cached6);
            }
            AnimationSink sink3 = (AnimationSink) cached6;
            boolean changed7 = composer.changed(mainViewModel);
            Object cached7 = composer.rememberedValue();
            if (changed7 || cached7 == messageApi) {
                cached7 = new ActionRunner(mainViewModel, (byte) 5);
                composer.updateRememberedValue(cached7);
            }
            // isAdmin fills the argument that ChatScreen fills with canSend and GroupContent fills
            // with true. The file-picker argument and the argument after the state sink are null
            // here, because community messages get neither.
            // MessageComposables.ChatMessageBody is the conversation; its arguments come in this
            // order, and its callbacks are the g71/v61 function types.
            MessageComposables.ChatMessageBody(items, title, inProgress, tunnelUrl, isAdmin, placeholder, avatarValue, (g71) sink1, (v61) provider1, null, (g71) sink2, (g71) stateSink, null, false, repositoryValue, (v61) provider2, true, settings, (g71) sink3, (v61) cached7, (ca0) composer, 6, 12583296, 12800);
            // Closes the box node opened above. The true argument ends a node group, whereas the
            // false calls end plain replaceable groups.
            composer.endReplaceableGroup(true);
            // A non-null id means a message is waiting for delete confirmation, so the dialog is
            // shown. A null id emits an empty group with a different key.
            Long l = (Long) writableState.getValue();
            if (l == null) {
                composer.startReplaceableGroup(-882931215);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-882931214);
                long longValue = l.longValue();
                String string = StringResources.getString(R.string.delete_comm_msg_q);
                String string2 = StringResources.getString(R.string.delete_all_desc);
                // The confirm lambda is keyed on both the model and the id. If the pending id
                // switches from 5 to 7 while the dialog is open, a new lambda capturing 7 replaces
                // the old one.
                boolean z = composer.changed(mainViewModel) | composer.changedLong(longValue);
                Object cachedValue = composer.rememberedValue();
                if (z || cachedValue == messageApi) {
                    cachedValue = new AlertDialogLambda(mainViewModel, longValue, writableState, (byte) 0);
                    composer.updateRememberedValue(cachedValue);
                }
                ValueProvider valueProvider2 = (ValueProvider) cachedValue;
                Object cachedValue2 = composer.rememberedValue();
                if (cachedValue2 == messageApi) {
                    // The dismiss lambda captures only the remembered state, so it is built once.
                    cachedValue2 = new DismissStateLambda(writableState, (byte) 2);
                    composer.updateRememberedValue(cachedValue2);
                }
                // Community deletion uses the mono danger style. Flags 27648 set bits 10, 11, 13
                // and 14, which DeleteDialog reads as the flags of its remaining parameters.
                DeleteDialog(string, string2, valueProvider2, (ValueProvider) cachedValue2, true, composer, 27648);
                composer.endReplaceableGroup(false);
            }
        } else {
            // When nothing changed, the composer jumps over the whole body, so nothing is
            // re-emitted and no callback is rebuilt.
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new LoadingScreenLambda(mainViewModel, i, (byte) 1);
        }
    }

    /**
     * A confirm/cancel alert with a delete button styled as danger, or as mono danger when mono is
     * true. valueProvider runs on confirm and valueProvider2 on dismissal.
     */
    public static final void DeleteDialog(String str, String str2, ValueProvider valueProvider, ValueProvider valueProvider2, boolean mono, UiComposer composer, int i) {
        composer.startRestartGroup(-572635616);
        // Each of the first three parameters adds one of two bits: 2 or 4, 16 or 32, and 128 or
        // 256. The bit chosen depends on whether the composer reports a change.
        int changed = i | (composer.changedNullable(str) ? 4 : 2) | (composer.changedNullable(str2) ? 32 : 16) | (composer.changed(valueProvider) ? 256 : 128);
        // The mask covers bits 0, 1, 4, 7, 10 and 13. With all three tracked arguments unchanged
        // (2 | 16 | 128) and the callers' 27648, the masked value is 0x2492. That equals 9362, so
        // the body is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            // The flags are remapped into AlertDialog's layout. str's bits 1 to 3 stay in place.
            // str2's bits 4 to 6 shift left by 6 to bits 10 to 12. valueProvider's bits 7 to 9
            // shift left by 12 to bits 19 to 21. 0x30 is added for the second slot.
            DialogCompose.AlertDialog(str, valueProvider2, null, str2, StringResources.getString(R.string.delete), mono ? ButtonStyle.DangerMono : ButtonStyle.Danger, valueProvider, StringResources.getString(R.string.cancel), null, composer, changed & 0xe | 0x30 | changed << 6 & 0x1c00 | changed << 12 & 0x380000, 260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda captures every argument, including the mono flag, so the dialog
            // can recompose by itself.
            scopeUpdateScope.updateBlock = new DeleteDialogRestart(str, str2, valueProvider, valueProvider2, mono, i);
        }
    }

    /**
     * A titled row of four equal-width chips for the disappearing-message setting. i is the
     * selected index from 0 to 3, and onSelect receives the index of the tapped chip.
     */
    public static final void DisappearSelector(int i, AnimationSink onSelect, UiComposer composer, int i2) {
        composer.startRestartGroup(-108698821);
        int changed = i2 | (composer.changedInt(i) ? 4 : 2) | (composer.changed(onSelect) ? 32 : 16);
        // The mask 0x13 covers bit 0 and the low bits of both slots. The body is skipped only when
        // both arguments are reported unchanged (2 | 16 = 18) and the caller set no bit 0.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            BaseModifier companion = BaseModifier.companion;
            // The outer box fills the width and has 12 horizontal and 4 vertical padding. The
            // title and the chip row are laid out inside it.
            ComposeElement materialize = PaddingHelper.paddingSymmetric(Modifiers.fillWidth(companion, 1.0F), 12.0F, 4.0F);
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.policy(AlignmentHolder.center, ArrangementHolder.top, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals = composer.currentCompositionLocals();
            ComposeElement materialize2 = LayoutNodeFactory.resolveModifier(composer, materialize);
            NodeCompanions.layoutNode.getClass();
            DefaultFocusProvider constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, boxMeasurePolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals);
            NodeSetHelper.setInt(composer, hashCode, NodeSetters.compositeKeyHash);
            NodeSetHelper.setUnit(composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialize2);
            String disappearTitle = StringResources.getString(R.string.disappear_title);
            AppTheme theme = (AppTheme) composer.consume(ThemeLocal.key);
            TextCompose.Text(disappearTitle, null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyStyle, composer, 0, 0, 131066);
            ComposeElement rowModifier = Modifiers.fillWidth(companion, 1.0F);
            // The row policy spaces children by 4 with top row alignment. It is applied to the
            // inner node that holds the chips.
            RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(new BorderSpec(4.0F, true, new SettingsComposables((byte) 1)), ArrangementHolder.rowTop, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals2 = composer.currentCompositionLocals();
            ComposeElement materialize3 = LayoutNodeFactory.resolveModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, rowPolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals2);
            // Receives the key hash together with the compositeKeyHash and reconciler setters that
            // the other node sites pass to setInt and setUnit.
            NodeSetHelper.setHashAndRun(hashCode2, composer, NodeSetters.compositeKeyHash, composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialize3);
            // The loop sits in its own replaceable group, so the chip slots stay in a fixed place
            // inside the row.
            composer.startReplaceableGroup(-674398604);
            // Index 0 is off, 1 is one hour, 2 is one day and 3 is one week. For example, i3 == 2
            // fails the first test (!= 1), passes the second (!= 2 is false), and selects
            // disappear_1d.
            for (int i3 = 0; i3 < 4; i3++) {
                String label = StringResources.getString(i3 != 1
                        ? i3 != 2 ? i3 != 3 ? R.string.disappear_off : R.string.disappear_1w : R.string.disappear_1d
                        : R.string.disappear_1h);
                // Bits 4 to 6 equal to exactly 32 mean the composer reported onSelect as changed.
                // Every chip's remembered click handler then has to be rebuilt.
                boolean selectorChanged = (changed & 0x70) == 32;
                boolean optionChanged = composer.changedInt(i3) | selectorChanged;
                Object cachedValue = composer.rememberedValue();
                // Each chip's handler is keyed on its own index and on the onSelect change flag. A
                // handler is therefore rebuilt whenever it was never stored or might capture an
                // outdated callback.
                if (optionChanged || cachedValue == ComposerSentinels.empty) {
                    cachedValue = new DisappearOptionClick(onSelect, i3, (byte) 0);
                    composer.updateRememberedValue(cachedValue);
                }
                // Only the chip whose index equals i gets the solid style. If i is outside 0 to 3,
                // no chip looks selected.
                ChipCompose.Chip(label, (ValueProvider) cachedValue, new ChipSpec(1.0F, true), i3 == i ? ButtonStyle.Solid : ButtonStyle.Default, false, false, null, composer, 0, 240);
            }
            // The three ends close, in order, the loop group, the row node and the outer box node.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Tag 1 selects this composable's behaviour inside the shared SelectorRestart class.
            scopeUpdateScope.updateBlock = new SelectorRestart(i, onSelect, i2, (byte) 1);
        }
    }

    /**
     * Renders a direct chat. It adds an encryption-change card, a signature warning, a file picker
     * and a send-file confirmation on top of the common conversation layout.
     */
    public static final void ChatScreen(AppViewModel mainViewModel, ValueProvider valueProvider, UiComposer composer, int i, int i2) {
        ChatState communityViewModel = mainViewModel.chatController;
        composer.startRestartGroup(1132128123);
        int changed = i | (composer.changed(mainViewModel) ? 4 : 2);
        // Bit 1 of i2 marks valueProvider as defaulted. Its flags are then forced to 48, and a
        // remembered DefaultAction replaces whatever the caller passed.
        int defaultMask = i2 & 2;
        int dirty;
        ValueProvider valueProvider2;
        if (defaultMask != 0) {
            dirty = changed | 48;
            valueProvider2 = valueProvider;
        } else {
            valueProvider2 = valueProvider;
            dirty = changed | (composer.changed(valueProvider) ? 32 : 16);
        }
        ScopeUpdateRecord scopeUpdateScope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object messageApi = ComposerSentinels.empty;
            // The default is remembered, so recompositions keep the same DefaultAction instance
            // instead of building a new one each time.
            if (defaultMask != 0) {
                Object cachedValue = composer.rememberedValue();
                if (cachedValue == messageApi) {
                    cachedValue = new DefaultAction((byte) 8);
                    composer.updateRememberedValue(cachedValue);
                }
                valueProvider2 = (ValueProvider) cachedValue;
            }
            ChatData chat = communityViewModel.currentChat();
            // This first nullable state holds the picked file Uri. A non-null value opens
            // SendFileDialog further down.
            Object cachedState = composer.rememberedValue();
            if (cachedState == messageApi) {
                cachedState = StateFactory.create(null);
                composer.updateRememberedValue(cachedState);
            }
            WritableState writableState = (WritableState) cachedState;
            // The delegate is remembered together with a sink that holds the Uri state. Both are
            // created before the null check, so every composition fills the same leading slots
            // whether or not the chat has loaded.
            DisposableLambda disposableLambda = new DisposableLambda((byte) 1);
            Object cachedValue2 = composer.rememberedValue();
            if (cachedValue2 == messageApi) {
                cachedValue2 = new StateProviderLambda(writableState, (byte) 6);
                composer.updateRememberedValue(cachedValue2);
            }
            ComposeDelegate rememberDelegate = RememberHelper.rememberDelegate(disposableLambda, (AnimationSink) cachedValue2, composer, 48);
            // While the chat is null, the tunnel URL is shown without highlight, or a chat loading
            // message is shown instead. Flags 0 and 2 leave StatusText to default highlight to
            // false.
            if (chat == null) {
                composer.startReplaceableGroup(-1148776865);
                String tunnelUrl = mainViewModel.getTunnelUrl();
                if (tunnelUrl != null) {
                    composer.startReplaceableGroup(1348417737);
                    StatusText(tunnelUrl, false, composer, 0, 2);
                } else {
                    composer.startReplaceableGroup(1348418400);
                    LoadingText(StringResources.getString(R.string.chat_loading), composer, 0);
                }
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
                scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    // The restart lambda receives valueProvider2. After a default substitution
                    // this is the remembered DefaultAction, but i2 still carries the default bit,
                    // so the substitution is applied again.
                    scopeUpdateScope.updateBlock = new ChatScreenRestart(mainViewModel, valueProvider2, i, i2, (byte) 1);
                    return;
                }
                return;
            }
            EncryptionState encryptionState = chat.keyState;
            composer.startReplaceableGroup(-1151609273);
            composer.endReplaceableGroup(false);
            // This second nullable state holds the id of a message waiting for delete
            // confirmation, as in the community screen.
            Object cachedState2 = composer.rememberedValue();
            if (cachedState2 == messageApi) {
                cachedState2 = StateFactory.create(null);
                composer.updateRememberedValue(cachedState2);
            }
            WritableState writableState2 = (WritableState) cachedState2;
            FillModifier fillModifier = Modifiers.primaryColor;
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.policy(AlignmentHolder.center, ArrangementHolder.top, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals2 = composer.currentCompositionLocals();
            ComposeElement materialize2 = LayoutNodeFactory.resolveModifier(composer, fillModifier);
            NodeCompanions.layoutNode.getClass();
            DefaultFocusProvider constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, boxMeasurePolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals2);
            NodeSetHelper.setInt(composer, hashCode2, NodeSetters.compositeKeyHash);
            NodeSetHelper.setUnit(composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialize2);
            // A Changed encryption state shows a card above the conversation. Its check state
            // comes from preferences, and an action tagged 9 is bound to the view model.
            if (encryptionState == EncryptionState.Changed) {
                composer.startReplaceableGroup(-267526124);
                boolean changedViewModel = composer.changed(mainViewModel);
                Object cachedValue3 = composer.rememberedValue();
                if (changedViewModel || cachedValue3 == messageApi) {
                    cachedValue3 = new ActionRunner(mainViewModel, (byte) 9);
                    composer.updateRememberedValue(cachedValue3);
                }
                ValueProvider valueProvider3 = (ValueProvider) cachedValue3;
                ChatData chat2 = communityViewModel.currentChat();
                boolean checked;
                // The chat is read a second time here. If it is null, the card falls back to
                // unchecked rather than failing.
                if (chat2 != null) {
                    long chatId = chat2.peer.peerId;
                    PreferencesStore preferences = mainViewModel.appContainer.preferences;
                    // The stored flag is looked up under a key derived from the chat id, with
                    // false passed as the default.
                    checked = preferences.prefs.getBoolean(preferences.keyFor(chatId), false);
                } else {
                    checked = false;
                }
                // Shifting right by 3 moves valueProvider's flags from bits 4 to 6 down to bits 1
                // to 3, ShowChoiceCard's first slot. A defaulted provider (48) arrives as 6.
                ShowChoiceCard(valueProvider2, valueProvider3, checked, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceableGroup(-270642275);
            }
            composer.endReplaceableGroup(false);
            // A non-null signature state is shown through SignatureWarning, which draws a badge
            // only for Failed.
            SignatureState signature = chat.signature;
            if (signature == null) {
                composer.startReplaceableGroup(-267366816);
            } else {
                composer.startReplaceableGroup(-267366815);
                SignatureWarning(signature, composer, 0);
            }
            composer.endReplaceableGroup(false);
            List items = chat.messages;
            String title = communityViewModel.getTitle();
            boolean inProgress = (Boolean) communityViewModel.adminFlow.getValue() || mainViewModel.fileTransfer.isBusy();
            String tunnelUrl = mainViewModel.getTunnelUrl();
            // Sending is allowed only when the chat reports it as sendable and the encryption has
            // not changed. A changed state disables the input while the card is shown.
            boolean canSend = chat.hasKeys && encryptionState != EncryptionState.Changed;
            String placeholder = StringResources.getString(R.string.write_encrypted);
            String avatarValue = (String) ((StateFlowHolder) mainViewModel.avatarUpdater.status).getValue();
            ChatSettings settings = communityViewModel.getSettings();
            String repositoryValue = (String) mainViewModel.messagingRepository.getErrorMessage().getValue();
            // Without a session error, the banner shows the chat's own error line.
            if (repositoryValue == null) repositoryValue = (String) communityViewModel.getError().getValue();
            boolean changed1 = composer.changed(mainViewModel);
            Object cached1 = composer.rememberedValue();
            if (changed1 || cached1 == messageApi) {
                cached1 = new ViewModelAction(mainViewModel, (byte) 9);
                composer.updateRememberedValue(cached1);
            }
            AnimationSink sink1 = (AnimationSink) cached1;
            boolean changed2 = composer.changed(mainViewModel);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == messageApi) {
                cached2 = new ActionRunner(mainViewModel, (byte) 10);
                composer.updateRememberedValue(cached2);
            }
            ValueProvider provider1 = (ValueProvider) cached2;
            // The file-pick action is keyed on the remembered delegate rather than the view model,
            // because it launches through that delegate.
            boolean changed3 = composer.changed(rememberDelegate);
            Object cached3 = composer.rememberedValue();
            if (changed3 || cached3 == messageApi) {
                cached3 = new PickFileAction(rememberDelegate, (byte) 1);
                composer.updateRememberedValue(cached3);
            }
            ValueProvider pickFile = (ValueProvider) cached3;
            boolean changed4 = composer.changed(mainViewModel);
            Object cached4 = composer.rememberedValue();
            if (changed4 || cached4 == messageApi) {
                cached4 = new ViewModelAction(mainViewModel, (byte) 10);
                composer.updateRememberedValue(cached4);
            }
            AnimationSink sink2 = (AnimationSink) cached4;
            Object cached5 = composer.rememberedValue();
            if (cached5 == messageApi) {
                cached5 = new StateProviderLambda(writableState2, (byte) 7);
                composer.updateRememberedValue(cached5);
            }
            AnimationSink stateSink = (AnimationSink) cached5;
            boolean changed6 = composer.changed(mainViewModel);
            Object cached6 = composer.rememberedValue();
            if (changed6 || cached6 == messageApi) {
                cached6 = new ViewModelAction(mainViewModel, (byte) 11);
                composer.updateRememberedValue(cached6);
            }
            AnimationSink sink3 = (AnimationSink) cached6;
            boolean changed7 = composer.changed(mainViewModel);
            Object cached7 = composer.rememberedValue();
            if (changed7 || cached7 == messageApi) {
                cached7 = new ActionRunner(mainViewModel, (byte) 6);
                composer.updateRememberedValue(cached7);
            }
            ValueProvider provider2 = (ValueProvider) cached7;
            boolean changed8 = composer.changed(mainViewModel);
            Object cached8 = composer.rememberedValue();
            if (changed8 || cached8 == messageApi) {
                cached8 = new ViewModelAction(mainViewModel, (byte) 8);
                composer.updateRememberedValue(cached8);
            }
            AnimationSink sink4 = (AnimationSink) cached8;
            boolean changed9 = composer.changed(mainViewModel);
            Object cached9 = composer.rememberedValue();
            if (changed9 || cached9 == messageApi) {
                cached9 = new ActionRunner(mainViewModel, (byte) 7);
                composer.updateRememberedValue(cached9);
            }
            // Unlike the community screen, a chat passes the file picker, an extra sink (sink3)
            // and canSend. It also passes false in the argument where the other two screens pass
            // true.
            MessageComposables.ChatMessageBody(items, title, inProgress, tunnelUrl, canSend, placeholder, avatarValue, (g71) sink1, (v61) provider1, (v61) pickFile, (g71) sink2, (g71) stateSink, (g71) sink3, true, repositoryValue, (v61) provider2, false, settings, (g71) sink4, (v61) cached9, (ca0) composer, 6, 24960, 65536);
            composer.endReplaceableGroup(true);
            // Same delete confirmation flow as the community screen, with chat-specific strings
            // and the non-mono danger style.
            Long l = (Long) writableState2.getValue();
            if (l == null) {
                composer.startReplaceableGroup(-1147306195);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1147306194);
                long longValue = l.longValue();
                String string = StringResources.getString(R.string.delete_msg_q);
                String string2 = StringResources.getString(R.string.delete_msg_desc);
                boolean z = composer.changed(mainViewModel) | composer.changedLong(longValue);
                Object cachedValue = composer.rememberedValue();
                if (z || cachedValue == messageApi) {
                    cachedValue = new AlertDialogLambda(mainViewModel, longValue, writableState2, (byte) 1);
                    composer.updateRememberedValue(cachedValue);
                }
                ValueProvider confirmDelete = (ValueProvider) cachedValue;
                Object cachedValue4 = composer.rememberedValue();
                if (cachedValue4 == messageApi) {
                    cachedValue4 = new DismissStateLambda(writableState2, (byte) 3);
                    composer.updateRememberedValue(cachedValue4);
                }
                DeleteDialog(string, string2, confirmDelete, (ValueProvider) cachedValue4, false, composer, 27648);
                composer.endReplaceableGroup(false);
            }
            // A picked Uri opens the send confirmation. Its start and end groups wrap both
            // branches, so the slot layout stays the same whether or not a file is pending.
            Uri uri = (Uri) writableState.getValue();
            if (uri == null) {
                composer.startReplaceableGroup(-1146949292);
            } else {
                composer.startReplaceableGroup(-1146949291);
                // The confirm lambda is keyed on the model and the Uri, so choosing a different
                // file rebuilds it with the new Uri.
                boolean z2 = composer.changed(mainViewModel) | composer.changed(uri);
                Object cachedValue = composer.rememberedValue();
                if (z2 || cachedValue == messageApi) {
                    cachedValue = new SendFileLambda(mainViewModel, uri, writableState, (byte) 0);
                    composer.updateRememberedValue(cachedValue);
                }
                ValueProvider confirmSend = (ValueProvider) cachedValue;
                Object cachedValue5 = composer.rememberedValue();
                if (cachedValue5 == messageApi) {
                    cachedValue5 = new DismissStateLambda(writableState, (byte) 4);
                    composer.updateRememberedValue(cachedValue5);
                }
                // Flags 384 set bits 7 and 8, which SendFileDialog reads as the flags of its third
                // parameter, the dismiss callback.
                SendFileDialog(uri, confirmSend, (ValueProvider) cachedValue5, composer, 384);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Restart registration uses tag 0 here and tag 1 in the loading branch, both with the
        // possibly substituted provider.
        scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.updateBlock = new ChatScreenRestart(mainViewModel, valueProvider2, i, i2, (byte) 0);
    }

    /**
     * Centred secondary-style text with 16 padding. It is drawn in the accent colour when
     * highlighted and in the theme's muted text colour otherwise.
     */
    public static final void StatusText(String text, boolean highlight, UiComposer composer, int i, int i2) {
        composer.startRestartGroup(1824823090);
        int changed = i | (composer.changedNullable(text) ? 4 : 2);
        // Bit 1 of i2 marks highlight as defaulted. Its flags become 48, and the value is replaced
        // by false before use.
        int defaultMask = i2 & 2;
        if (defaultMask != 0) {
            changed |= 48;
        } else if ((i & 48) == 0) {
            changed |= composer.changedBoolean(highlight) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The default is applied after the skip decision. The skip test already treats a
            // defaulted slot as supplied through the 48 flags.
            if (defaultMask != 0) {
                highlight = false;
            }
            FillModifier fillModifier = Modifiers.primaryColor;
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.policy(AlignmentHolder.center, ArrangementHolder.top, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals2 = composer.currentCompositionLocals();
            ComposeElement materialize2 = LayoutNodeFactory.resolveModifier(composer, fillModifier);
            NodeCompanions.layoutNode.getClass();
            DefaultFocusProvider constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, boxMeasurePolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals2);
            NodeSetHelper.setInt(composer, hashCode2, NodeSetters.compositeKeyHash);
            NodeSetHelper.setUnit(composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialize2);
            AppTheme theme = (AppTheme) composer.consume(ThemeLocal.key);
            long textColor;
            // Each branch has its own replaceable group key. The muted colour is read through a
            // composition local, and that read must happen inside a group.
            if (highlight) {
                composer.startReplaceableGroup(2003134497);
                composer.endReplaceableGroup(false);
                textColor = TextColor.accent;
            } else {
                composer.startReplaceableGroup(2003135681);
                textColor = ((AppColors) composer.consume(ColorsLocal.key)).mutedText;
                composer.endReplaceableGroup(false);
            }
            // The text slot forwards the caller's flags for text (bits 1 to 3) and adds 0x30 for
            // the modifier slot.
            TextCompose.Text(text, PaddingHelper.paddingAll(BaseModifier.companion, 16.0F), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, theme.secondaryStyle, composer, changed & 0xe | 0x30, 0, 131064);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // highlight may already have been forced to false here. That makes no difference,
            // because i2 still marks the default on restart.
            scopeUpdateScope.updateBlock = new StatusTextRestart(i, i2, text, highlight);
        }
    }

    /**
     * Confirms sending a picked file. The message shows the file's name and a readable size,
     * loaded in the background for the given Uri.
     */
    public static final void SendFileDialog(Uri uri, ValueProvider valueProvider, ValueProvider valueProvider2, UiComposer composer, int i) {
        composer.startRestartGroup(-1677155597);
        int changed = i | (composer.changed(uri) ? 4 : 2) | (composer.changed(valueProvider) ? 32 : 16);
        // Bits 0, 1, 4 and 7 decide skipping. With the Uri and confirm callback unchanged (2 | 16)
        // and the callers' 384, the masked value is 146, so the body is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The background task is keyed on the context and the Uri. Switching to a different
            // file creates a new task instead of reusing the old one.
            boolean changedInput = composer.changed(context) | composer.changed(uri);
            Object cachedTask = composer.rememberedValue();
            Object messageApi = ComposerSentinels.empty;
            Long size = null;
            if (changedInput || cachedTask == messageApi) {
                cachedTask = new CoroutineTask(context, uri, null, (byte) 4);
                composer.updateRememberedValue(cachedTask);
            }
            ComposeFunction composeFunction = (ComposeFunction) cachedTask;
            Object cachedState = composer.rememberedValue();
            // This state starts as null and holds the file info result. Before the result arrives,
            // the dialog shows the generic name and no size.
            if (cachedState == messageApi) {
                cachedState = StateFactory.create(null);
                composer.updateRememberedValue(cachedState);
            }
            WritableState writableState = (WritableState) cachedState;
            // The effect is keyed on the task, and the runner is keyed on the Uri, so the file
            // info is requested again only when one of them changes.
            boolean changed2 = composer.changed(composeFunction);
            Object cachedValue = composer.rememberedValue();
            if (changed2 || cachedValue == messageApi) {
                cachedValue = new FileInfoEffect(composeFunction, writableState, null, (byte) 1);
                composer.updateRememberedValue(cachedValue);
            }
            FileInfoEffectRunner.run(composer, (ComposeFunction) cachedValue, uri);
            CipherOutput cipherOutput = (CipherOutput) writableState.getValue();
            String string;
            // Falls back to the selected_file string when the info has not arrived yet or carries
            // no name.
            if (cipherOutput == null || (string = (String) cipherOutput.name) == null) {
                string = StringResources.getString(R.string.selected_file);
            }
            CipherOutput cipherOutput2 = (CipherOutput) writableState.getValue();
            if (cipherOutput2 != null) {
                size = (Long) cipherOutput2.size;
            }
            String string2 = StringResources.getString(R.string.send_file_q);
            // Sizes under 1024 are shown in bytes, under 1048576 in KB, and otherwise in MB, with
            // one decimal. For example, 512 gives "512 B", 1536 gives "1.5 KB" and 5000000 gives
            // "4.8 MB". Locale.US keeps the decimal point independent of the device locale.
            if (size != null) {
                long longValue = size;
                // The size is appended to the name with a middle-dot separator, as in "report.pdf
                // · 1.5 KB".
                string = Errors.concat(string, " \u00b7 ",
                        longValue < 1024L ? longValue + " B"
                        : longValue < 1048576L
                        ? String.format(Locale.US, "%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(longValue / 1024.0)}, 1))
                        : String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(longValue / 1048576.0)}, 1)));
            }
            String send = StringResources.getString(R.string.send);
            String cancel = StringResources.getString(R.string.cancel);
            // The dialog uses the solid send style. valueProvider's flags at bits 4 to 6 are
            // shifted left by 15 to bits 19 to 21, the confirm slot, and the remaining slots are
            // fixed at 0x30030.
            DialogCompose.AlertDialog(string2, valueProvider2, null, string, send, ButtonStyle.Solid, valueProvider, cancel, null, composer, 0x30030 | changed << 15 & 0x380000, 260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new SendFileRestart(uri, valueProvider, valueProvider2, i, (byte) 2);
        }
    }

    /**
     * Renders a group conversation. It adds a member list, a signature warning and a
     * disappearing-message selector before the conversation, and uses the same delete and
     * send-file dialogs as ChatScreen.
     */
    public static final void GroupContent(AppViewModel viewModel, UiComposer composer, int i) {
        ChatState communityViewModel = viewModel.chatController;
        composer.startRestartGroup(-137801407);
        int changed = (composer.changed(viewModel) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            GroupData group = communityViewModel.currentGroup();
            // This first nullable state holds the picked file Uri. The delegate built from it is
            // remembered before the null check, so the slot layout does not depend on whether the
            // group has loaded.
            Object cachedState = composer.rememberedValue();
            Object messageApi = ComposerSentinels.empty;
            if (cachedState == messageApi) {
                cachedState = StateFactory.create(null);
                composer.updateRememberedValue(cachedState);
            }
            WritableState writableState = (WritableState) cachedState;
            DisposableLambda disposableLambda = new DisposableLambda((byte) 1);
            Object cachedLambda = composer.rememberedValue();
            if (cachedLambda == messageApi) {
                cachedLambda = new StateProviderLambda(writableState, (byte) 3);
                composer.updateRememberedValue(cachedLambda);
            }
            ComposeDelegate rememberDelegate = RememberHelper.rememberDelegate(disposableLambda, (AnimationSink) cachedLambda, composer, 48);
            // While the group is null, the tunnel URL is shown highlighted, or a group loading
            // message is shown instead. Restart tag 3 is used here and tag 2 at the normal end.
            if (group == null) {
                composer.startReplaceableGroup(747336171);
                String tunnelUrl = viewModel.getTunnelUrl();
                if (tunnelUrl != null) {
                    composer.startReplaceableGroup(716846012);
                    StatusText(tunnelUrl, true, composer, 48, 0);
                } else {
                    composer.startReplaceableGroup(716847079);
                    LoadingText(StringResources.getString(R.string.group_loading), composer, 0);
                }
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
                ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.updateBlock = new LoadingScreenLambda(viewModel, i, (byte) 3);
                    return;
                }
                return;
            }
            Map map = group.pendingNames;
            composer.startReplaceableGroup(736157633);
            composer.endReplaceableGroup(false);
            // This second nullable state holds the id of a message waiting for delete
            // confirmation, as in the other screens.
            Object cachedState2 = composer.rememberedValue();
            if (cachedState2 == messageApi) {
                cachedState2 = StateFactory.create(null);
                composer.updateRememberedValue(cachedState2);
            }
            WritableState writableState2 = (WritableState) cachedState2;
            FillModifier fillModifier = Modifiers.primaryColor;
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.policy(AlignmentHolder.center, ArrangementHolder.top, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals2 = composer.currentCompositionLocals();
            ComposeElement materialize2 = LayoutNodeFactory.resolveModifier(composer, fillModifier);
            NodeCompanions.layoutNode.getClass();
            DefaultFocusProvider constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, boxMeasurePolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals2);
            NodeSetHelper.setInt(composer, hashCode2, NodeSetters.compositeKeyHash);
            NodeSetHelper.setUnit(composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialize2);
            // The member list is shown only when the members map has entries. An empty map gives
            // an empty group with a different key.
            if (!map.isEmpty()) {
                composer.startReplaceableGroup(1931166805);
                Iterable memberIds = (Iterable) map.keySet();
                // The list is presized through sizeOrDefault with 10 as the fallback. Names are
                // added in the map's key iteration order.
                ArrayList arrayList = new ArrayList<>(Collections2.sizeOrDefault(memberIds, 10));
                for (Number number : (Iterable<Number>) memberIds) {
                    long memberId = number.longValue();
                    // A member with no stored name is shown by a label built from its id and "#".
                    String str = (String) group.memberNames.get(memberId);
                    if (str == null) {
                        str = Errors.prefixed(memberId, "#");
                    }
                    arrayList.add(str);
                }
                boolean changedViewModel = composer.changed(viewModel);
                Object cachedValue = composer.rememberedValue();
                if (changedViewModel || cachedValue == messageApi) {
                    cachedValue = new ActionRunner(viewModel, (byte) 0);
                    composer.updateRememberedValue(cachedValue);
                }
                // The list is a new ArrayList on each run of this body, so MemberList's change
                // check sees a new argument each time.
                MemberList(arrayList, (ValueProvider) cachedValue, composer, 0);
            } else {
                composer.startReplaceableGroup(1919693643);
            }
            composer.endReplaceableGroup(false);
            SignatureState signature = group.signature;
            if (signature == null) {
                composer.startReplaceableGroup(1931369358);
            } else {
                composer.startReplaceableGroup(1931369359);
                SignatureWarning(signature, composer, 0);
            }
            composer.endReplaceableGroup(false);
            // The selector's current index comes from the view model. The action tagged 0, keyed
            // on the view model, receives the selected index.
            int disappearMode = communityViewModel.getDisappearMode();
            boolean changedSelector = composer.changed(viewModel);
            Object cachedSelector = composer.rememberedValue();
            if (changedSelector || cachedSelector == messageApi) {
                cachedSelector = new ViewModelAction(viewModel, (byte) 0);
                composer.updateRememberedValue(cachedSelector);
            }
            DisappearSelector(disappearMode, (AnimationSink) cachedSelector, composer, 0);
            List items = group.messages;
            String title = communityViewModel.getTitle();
            boolean inProgress = (Boolean) communityViewModel.adminFlow.getValue() || viewModel.fileTransfer.isBusy();
            String tunnelUrl = viewModel.getTunnelUrl();
            String placeholder = StringResources.getString(R.string.write_group);
            String avatarValue = (String) ((StateFlowHolder) viewModel.avatarUpdater.status).getValue();
            ChatSettings settings = communityViewModel.getSettings();
            String repositoryValue = (String) viewModel.messagingRepository.getErrorMessage().getValue();
            // Without a session error, the banner shows the chat's own error line.
            if (repositoryValue == null) repositoryValue = (String) communityViewModel.getError().getValue();
            boolean changed1 = composer.changed(viewModel);
            Object cached1 = composer.rememberedValue();
            if (changed1 || cached1 == messageApi) {
                cached1 = new ViewModelAction(viewModel, (byte) 1);
                composer.updateRememberedValue(cached1);
            }
            AnimationSink sink1 = (AnimationSink) cached1;
            boolean changed2 = composer.changed(viewModel);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == messageApi) {
                cached2 = new ActionRunner(viewModel, (byte) 1);
                composer.updateRememberedValue(cached2);
            }
            ValueProvider provider1 = (ValueProvider) cached2;
            boolean changed3 = composer.changed(rememberDelegate);
            Object cached3 = composer.rememberedValue();
            if (changed3 || cached3 == messageApi) {
                cached3 = new PickFileAction(rememberDelegate, (byte) 0);
                composer.updateRememberedValue(cached3);
            }
            ValueProvider pickFile = (ValueProvider) cached3;
            boolean changed4 = composer.changed(viewModel);
            Object cached4 = composer.rememberedValue();
            if (changed4 || cached4 == messageApi) {
                cached4 = new ViewModelAction(viewModel, (byte) 2);
                composer.updateRememberedValue(cached4);
            }
            AnimationSink sink2 = (AnimationSink) cached4;
            Object cached5 = composer.rememberedValue();
            if (cached5 == messageApi) {
                cached5 = new StateProviderLambda(writableState2, (byte) 4);
                composer.updateRememberedValue(cached5);
            }
            AnimationSink stateSink = (AnimationSink) cached5;
            boolean changed6 = composer.changed(viewModel);
            Object cached6 = composer.rememberedValue();
            if (changed6 || cached6 == messageApi) {
                cached6 = new ViewModelAction(viewModel, (byte) 3);
                composer.updateRememberedValue(cached6);
            }
            AnimationSink sink3 = (AnimationSink) cached6;
            boolean changed7 = composer.changed(viewModel);
            Object cached7 = composer.rememberedValue();
            if (changed7 || cached7 == messageApi) {
                cached7 = new ActionRunner(viewModel, (byte) 2);
                composer.updateRememberedValue(cached7);
            }
            ValueProvider provider2 = (ValueProvider) cached7;
            boolean changed8 = composer.changed(viewModel);
            Object cached8 = composer.rememberedValue();
            if (changed8 || cached8 == messageApi) {
                cached8 = new ViewModelAction(viewModel, (byte) 7);
                composer.updateRememberedValue(cached8);
            }
            AnimationSink sink4 = (AnimationSink) cached8;
            boolean changed9 = composer.changed(viewModel);
            Object cached9 = composer.rememberedValue();
            if (changed9 || cached9 == messageApi) {
                cached9 = new ActionRunner(viewModel, (byte) 8);
                composer.updateRememberedValue(cached9);
            }
            // Groups always allow sending. They pass the file picker and the extra sink like a
            // chat, but pass true in the argument where ChatScreen passes false.
            MessageComposables.ChatMessageBody(items, title, inProgress, tunnelUrl, true, placeholder, avatarValue, (g71) sink1, (v61) provider1, (v61) pickFile, (g71) sink2, (g71) stateSink, (g71) sink3, true, repositoryValue, (v61) provider2, true, settings, (g71) sink4, (v61) cached9, (ca0) composer, 196614, 12607872, 0);
            composer.endReplaceableGroup(true);
            // The delete confirmation uses group-specific title text, the shared description
            // string and the mono danger style.
            Long l = (Long) writableState2.getValue();
            if (l == null) {
                composer.startReplaceableGroup(748900802);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(748900803);
                long longValue = l.longValue();
                String string = StringResources.getString(R.string.delete_group_msg_q);
                String string2 = StringResources.getString(R.string.delete_all_desc);
                boolean z = composer.changed(viewModel) | composer.changedLong(longValue);
                Object cachedValue = composer.rememberedValue();
                if (z || cachedValue == messageApi) {
                    cachedValue = new AlertDialogLambda(viewModel, longValue, writableState2, (byte) 2);
                    composer.updateRememberedValue(cachedValue);
                }
                ValueProvider confirmDelete = (ValueProvider) cachedValue;
                Object cachedValue2 = composer.rememberedValue();
                if (cachedValue2 == messageApi) {
                    cachedValue2 = new DismissStateLambda(writableState2, (byte) 5);
                    composer.updateRememberedValue(cachedValue2);
                }
                DeleteDialog(string, string2, confirmDelete, (ValueProvider) cachedValue2, true, composer, 27648);
                composer.endReplaceableGroup(false);
            }
            // A picked Uri opens SendFileDialog. The actions are the same as ChatScreen's but use
            // different tags.
            Uri uri = (Uri) writableState.getValue();
            if (uri == null) {
                composer.startReplaceableGroup(749262510);
            } else {
                composer.startReplaceableGroup(749262511);
                boolean z2 = composer.changed(viewModel) | composer.changed(uri);
                Object cachedValue = composer.rememberedValue();
                if (z2 || cachedValue == messageApi) {
                    cachedValue = new SendFileLambda(viewModel, uri, writableState, (byte) 1);
                    composer.updateRememberedValue(cachedValue);
                }
                ValueProvider confirmSend = (ValueProvider) cachedValue;
                Object cachedValue2 = composer.rememberedValue();
                if (cachedValue2 == messageApi) {
                    cachedValue2 = new DismissStateLambda(writableState, (byte) 6);
                    composer.updateRememberedValue(cachedValue2);
                }
                SendFileDialog(uri, confirmSend, (ValueProvider) cachedValue2, composer, 384);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new LoadingScreenLambda(viewModel, i, (byte) 2);
        }
    }

    /**
     * Shows the member names in a padded card surface. The list and the action are handed to
     * MemberListLambda, which supplies the card's content.
     */
    public static final void MemberList(ArrayList arrayList, ValueProvider valueProvider, UiComposer composer, int i) {
        composer.startRestartGroup(2084437065);
        int changed = (composer.changed(arrayList) ? 4 : 2) | i | (composer.changed(valueProvider) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ComposeElement materialize = PaddingHelper.paddingSymmetric(Modifiers.fillWidth(BaseModifier.companion, 1.0F), 12.0F, 8.0F);
            ContentPadding contentPadding = new ContentPadding(12.0F, 12.0F, 12.0F, 12.0F);
            // The card fills the width with 12/8 outer padding and 12 inner padding on every side.
            // The surface uses the card background colour, and its content lambda is keyed by a
            // constant.
            DialogCompose.Surface(materialize, 0L, TextColor.cardBackground, null, contentPadding, ComposeLambdaFactory.composableLambda(2068226738, new MemberListLambda(arrayList, valueProvider), composer), composer, 196608, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The three-argument constructor builds the restart lambda. The two-argument one at
            // the surface call builds the content.
            scopeUpdateScope.updateBlock = new MemberListLambda(arrayList, valueProvider, i);
        }
    }

    /**
     * Centred loading message in the secondary text style with 16 padding. It is used by every
     * screen while its data is null.
     */
    public static final void LoadingText(String str, UiComposer composer, int i) {
        composer.startRestartGroup(1422814882);
        int changed = i | (composer.changedNullable(str) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillModifier = Modifiers.primaryColor;
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.policy(AlignmentHolder.center, ArrangementHolder.top, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals2 = composer.currentCompositionLocals();
            ComposeElement materialize2 = LayoutNodeFactory.resolveModifier(composer, fillModifier);
            NodeCompanions.layoutNode.getClass();
            DefaultFocusProvider constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, boxMeasurePolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals2);
            NodeSetHelper.setInt(composer, hashCode2, NodeSetters.compositeKeyHash);
            NodeSetHelper.setUnit(composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialize2);
            AppTheme theme = (AppTheme) composer.consume(ThemeLocal.key);
            // The text slot forwards the caller's flags for str (bits 1 to 3) and adds 0x30 for
            // the modifier slot.
            TextCompose.Text(str, PaddingHelper.paddingAll(BaseModifier.companion, 16.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, theme.secondaryStyle, composer, changed & 0xe | 0x30, 0, 131068);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new LoadingTextRestart(str, i, (byte) 1);
        }
    }

    /**
     * A card shown when a chat's encryption changed. checked is the stored per-chat flag, and
     * ChoiceCardContent builds the content from both actions.
     */
    public static final void ShowChoiceCard(ValueProvider valueProvider, ValueProvider valueProvider2, boolean checked, UiComposer composer, int i) {
        composer.startRestartGroup(-1309567054);
        int changed;
        // Each slot's change check runs only when the caller left that slot's two bits clear.
        // ChatScreen pre-fills the first slot, so only the second and third are checked here.
        if ((i & 6) == 0) {
            changed = (composer.changed(valueProvider) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(valueProvider2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changedBoolean(checked) ? 256 : 128;
        }
        // The body is skipped when all three slots read as unchanged (2 | 16 | 128 = 146) and bit
        // 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ComposeElement materialize3 = PaddingHelper.paddingSymmetric(Modifiers.fillWidth(BaseModifier.companion, 1.0F), 12.0F, 8.0F);
            ContentPadding contentPadding = new ContentPadding(12.0F, 12.0F, 12.0F, 12.0F);
            // The content lambda is rebuilt on each run of this body, carrying the current checked
            // value and both actions.
            DialogCompose.Surface(materialize3, 0L, TextColor.cardBackground, null, contentPadding, ComposeLambdaFactory.composableLambda(787409051, new ComposeContent(checked, valueProvider, valueProvider2), composer), composer, 196608, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ChoiceCardRestart(valueProvider, valueProvider2, checked, i);
        }
    }

    /**
     * Shows a warning badge and an explanation, but only for a Failed signature. Every other state
     * emits nothing.
     */
    public static final void SignatureWarning(SignatureState signatureState, UiComposer composer, int i) {
        composer.startRestartGroup(403067282);
        // The enum is tracked through its ordinal, so the check is an int comparison.
        int changedInt = (composer.changedInt(signatureState.ordinal()) ? 4 : 2) | i;
        ScopeUpdateRecord scopeUpdateScope;
        if (composer.shouldExecute(changedInt & 1, (changedInt & 3) != 2)) {
            // Non-failed states close the restart group and register a restart lambda straight
            // away. Nothing is emitted, so the caller's layout is unchanged.
            if (signatureState != SignatureState.Failed) {
                scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.updateBlock = new SignatureRestart(signatureState, i, (byte) 0);
                    return;
                }
                return;
            }
            // A single warning colour is used for the icon tint, for the badge text, and, at lower
            // alpha, for the badge background and border.
            long color = ColorFactory.fromArgb(4293870660L);
            BaseModifier companion = BaseModifier.companion;
            ComposeElement columnModifier = PaddingHelper.paddingSymmetric(Modifiers.fillWidth(companion, 1.0F), 12.0F, 8.0F);
            AlignmentPair centerHorizontally = ArrangementHolder.centerHorizontally;
            SettingsComposables columnSpacing = new SettingsComposables((byte) 1);
            // The column spaces its children by 4 and centres them horizontally. It holds the
            // badge row and then the explanatory caption.
            BoxMeasurePolicy columnPolicy = BoxMeasure.boxPolicy(new BorderSpec(4.0F, true, columnSpacing), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals = composer.currentCompositionLocals();
            ComposeElement materialize = LayoutNodeFactory.resolveModifier(composer, columnModifier);
            NodeCompanions.layoutNode.getClass();
            DefaultFocusProvider constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, columnPolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals);
            NodeSetHelper.setInt(composer, hashCode, NodeSetters.compositeKeyHash);
            NodeSetHelper.setUnit(composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialize);
            AlignmentPair alignment = ArrangementHolder.centerHorizontally;
            BrushSpec wrapModifier;
            if (Equality.areEqual(alignment, alignment)) {
                wrapModifier = Modifiers.horizontalBrush;
            } else if (Equality.areEqual(alignment, ArrangementHolder.top)) {
                wrapModifier = Modifiers.fallbackBrush;
            } else {
                ComposeLambda2 composeLambda2 = new ComposeLambda2(alignment, (byte) 26);
                wrapModifier = new BrushSpec(ScrollOrientation.Horizontal, composeLambda2, alignment);
            }
            // The background uses the warning colour at 15% alpha, and the border below uses it at
            // 30%, so the badge reads lighter than its outline.
            long backgroundColor = ColorUtils.withAlpha(0.15F, color);
            RoundedShape defaultShape = RoundedShape.circle;
            PercentCorner corner = new PercentCorner(50.0F);
            // A 50% corner on all four sides makes the badge fully rounded at both ends, whatever
            // its width.
            ComposeElement background = ClipHelper.background(wrapModifier, backgroundColor, new RoundedShape(corner, corner, corner, corner));
            long borderColor = ColorUtils.withAlpha(0.3F, color);
            PercentCorner corner2 = new PercentCorner(50.0F);
            // The 1-wide border is drawn around the background, and the 12/4 padding sits inside
            // both.
            ComposeElement badgeModifier = PaddingHelper.paddingSymmetric(ShimmerModifier.border(background, 1.0F, borderColor, new RoundedShape(corner2, corner2, corner2, corner2)), 12.0F, 4.0F);
            SettingsComposables rowSpacing = new SettingsComposables((byte) 1);
            // The badge row spaces the icon and label by 4 and centres them vertically.
            RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(new BorderSpec(4.0F, true, rowSpacing), ArrangementHolder.rowCenter, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot currentCompositionLocals2 = composer.currentCompositionLocals();
            ComposeElement materialize2 = LayoutNodeFactory.resolveModifier(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetHelper.set(composer, NodeSetters.measurePolicy, rowPolicy);
            NodeSetHelper.set(composer, NodeSetters.density, currentCompositionLocals2);
            NodeSetHelper.setHashAndRun(hashCode2, composer, NodeSetters.compositeKeyHash, composer, NodeSetters.reconciler);
            NodeSetHelper.set(composer, NodeSetters.modifier, materialize2);
            // The icon is sized to 14 and tinted with the warning colour. Flags 3504 describe the
            // icon's arguments.
            IconCompose.Icon(IconColors.tint, null, Modifiers.sizeModifier(companion, 14.0F), color, composer, 3504);
            String unverified = StringResources.getString(R.string.sig_unverified);
            TextCompose.Text(unverified, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeLocal.key)).captionStyle, composer, 384, 0, 131066);
            // Closes the badge row. The caption that follows belongs to the column, not to the
            // badge.
            composer.endReplaceableGroup(true);
            String unverifiedDesc = StringResources.getString(R.string.sig_unverified_desc);
            TextCompose.Text(unverifiedDesc, null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeLocal.key)).captionStyle, composer, 0, 0, 131066);
            // Closes the column opened for the warning.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.updateBlock = new SignatureRestart(signatureState, i, (byte) 1);
    }

    /** Inverts a 4x4 matrix into {@code inverse}; returns false if it is singular or an array is too short. */
    public static final boolean invertMatrix(float[] matrix, float[] inverse) {
        // Both arrays need at least 16 elements. Extra elements are ignored, and a short array
        // returns false without writing anything.
        if (matrix.length < 16 || inverse.length < 16) {
            return false;
        }
        // All sixteen inputs are read into locals before any output is written. Passing the same
        // array as both matrix and inverse therefore gives the correct result.
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m02 = matrix[2];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m12 = matrix[6];
        float m13 = matrix[7];
        float m20 = matrix[8];
        float m21 = matrix[9];
        float m22 = matrix[10];
        float m23 = matrix[11];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m32 = matrix[14];
        float m33 = matrix[15];
        // b00 to b05 are the 2x2 determinants of the first two rows of four, taken over each pair
        // of columns.
        float b00 = m00 * m11 - m01 * m10;
        float b01 = m00 * m12 - m02 * m10;
        float b02 = m00 * m13 - m03 * m10;
        float b03 = m01 * m12 - m02 * m11;
        float b04 = m01 * m13 - m03 * m11;
        float b05 = m02 * m13 - m03 * m12;
        // b06 to b11 are the same 2x2 determinants for the last two rows.
        float b06 = m20 * m31 - m21 * m30;
        float b07 = m20 * m32 - m22 * m30;
        float b08 = m20 * m33 - m23 * m30;
        float b09 = m21 * m32 - m22 * m31;
        float b10 = m21 * m33 - m23 * m31;
        float b11 = m22 * m33 - m23 * m32;
        // The determinant pairs each top minor with the complementary bottom minor. For the
        // identity matrix, b00 and b11 are 1 and all the others are 0, so det is 1.
        float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
        // Only an exact zero counts as singular. A tiny nonzero determinant still yields an
        // inverse with very large entries.
        if (det != 0.0F) {
            float invDet = 1.0F / det;
            // Each entry is a cofactor built from one input value and the bottom or top minors,
            // then scaled by 1/det. For diag(2, 2, 2, 2), det is 16 and inverse[0] = 2 * 4 / 16 =
            // 0.5.
            inverse[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
            inverse[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
            inverse[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
            inverse[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
            float negM10 = -m10;
            inverse[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
            inverse[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
            float negM30 = -m30;
            inverse[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
            inverse[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
            inverse[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
            inverse[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
            inverse[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
            inverse[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
            inverse[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
            inverse[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
            inverse[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
            inverse[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
        }
        // On a singular matrix, inverse is left untouched and the result is false.
        return !(det == 0.0F);
    }

    /**
     * Tests only the bit with value 32768. For example, 32783 gives true and 255 gives false.
     */
    public static boolean isBit15Set(int i) {
        return (i & 32768) != 0;
    }

    /** Checks the mode against the accepted values, some of which depend on the SDK level. */
    public static boolean isSupportedPlatformMode(int i) {
        // The values 15, 255, 33023 and 0 are accepted on every SDK level. 32783 is 32768 | 15,
        // and 33023 is 32768 | 255.
        if (i != 15 && i != 255) {
            if (i != 32768) {
                if (i != 32783) {
                    // Any value not matched by an earlier test ends up rejected.
                    if (i == 33023 || i == 0) {
                        return true;
                    }
                } else {
                    // 32783 is accepted on every SDK level except 28 and 29.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < 28 || sdk > 29) {
                        return true;
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 30) {
                // 32768 alone is accepted only from SDK level 30 onward.
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Does nothing. It is the one instance member, and subclasses may override it.
     */
    public void onReset() {
    }
}
