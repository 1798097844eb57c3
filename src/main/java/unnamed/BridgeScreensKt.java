/*
 * Builds the connection and bridge settings screens as composable functions that write layout
 * nodes through a Composer. connectionScreen is the entry point. While Tor is starting it shows a
 * progress view that includes bridgeSuggestion; otherwise it shows two tabs: connection status, or
 * bridgeSettings plus an explanation. Each function follows the same pattern: open a restart
 * group, decide from the changed bit flags whether its body must run, cache per-call values in
 * remembered slots, emit nodes, then register a lambda so the runtime can recompose it later. The
 * widgets read shared state from MainViewModel flows and TorManager and pass user actions back as
 * remembered lambdas.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

import org.elvadex.app.R;

/**
 * Holds stateless composable functions plus one shared text style; no instance is ever created.
 */
public abstract class BridgeScreensKt {
    /**
     * Small caption style used for the fixed-width label column in labeledItem; built once when
     * the class is initialised.
     */
    public static final TextStyle smallTextStyle;

    static {
        AppFont font = ThemeDefaults.font;
        long fontSize = AppState.sp(10);
        long letterSpacing = AppState.em(1.24);
        // 10sp text with 1.24em letter spacing in the theme font; every other style parameter is
        // left at the value this constructor call supplies.
        smallTextStyle = new TextStyle(0L, fontSize, null, null, font, letterSpacing, 0, 0L, 16777053);
    }

    /**
     * Bridge picker. The user chooses None, Snowflake or Custom and, for Custom, types bridge
     * lines; an apply button appears only when the draft differs from the saved config. busy
     * disables every input.
     */
    public static final void bridgeSettings(AppViewModel viewModel, boolean busy, Composer composer, int changed) {
        composer.startRestartGroup(-396706778);
        // Two bits per parameter: viewModel sits in mask 0xe (4 changed, 2 same) and busy in mask
        // 0x70 (32 changed, 16 same). They are ORed onto whatever bits the caller passed.
        int flags = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(busy) ? 32 : 16);
        // The body may be skipped only when both parameters are reported unchanged and bit 0
        // (force) is clear. Example: viewModel same (2) and busy same (16) gives 0x12 = 18, so the
        // composer may skip; any changed bit breaks that equality and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered slots are read in a fixed order on every run, so the order of these
            // rememberedValue calls must never change or values would land in the wrong slot. The
            // empty sentinel marks a slot being filled for the first time.
            Object value = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (value == empty) {
                // The saved config is loaded from disk only on first composition; later
                // recompositions reuse the cached object even if the stored file changes.
                value = BridgeConfigs.loadConfig(context);
                composer.updateRememberedValue(value);
            }
            SettingsConfig config = (SettingsConfig) value;
            Object value1 = composer.rememberedValue();
            if (value1 == empty) {
                value1 = StateFactory.create(config);
                composer.updateRememberedValue(value1);
            }
            // Holds the last applied SettingsConfig and is compared against the draft to decide
            // whether the apply button shows.
            ReadableState modeState = (WritableState) value1;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = StateFactory.create(config.mode);
                composer.updateRememberedValue(value2);
            }
            // Mode currently selected in the chips, seeded from the saved mode; it may differ from
            // the applied config until apply runs.
            ReadableState selectedState = (WritableState) value2;
            Object value3 = composer.rememberedValue();
            if (value3 == empty) {
                value3 = StateFactory.create(config.customLines);
                composer.updateRememberedValue(value3);
            }
            // Editable custom bridge text, seeded from the saved custom lines.
            WritableState customState = (WritableState) value3;
            // The parse result is keyed on the text, so parseBridge reruns only when the custom
            // text changes or on first composition. Typing therefore reparses once per edit, not
            // on every recomposition.
            boolean keyChanged = composer.changed((String) customState.getValue());
            Object holder = composer.rememberedValue();
            if (keyChanged || holder == empty) {
                Set knownBridges = BridgeConfigs.knownBridges;
                Serializable serializable = BridgeConfigs.parseBridge((String) customState.getValue());
                holder = new TimeoutResult(serializable);
                composer.updateRememberedValue(holder);
            }
            // result is a Serializable whose TimeoutFailure variant marks unparseable input; other
            // values count as valid.
            Object result = ((TimeoutResult) holder).result;
            BridgeType mode = (BridgeType) selectedState.getValue();
            BridgeType custom = BridgeType.Custom;
            int invalid;
            // Invalid only applies in Custom mode. A bad parse left over from custom text is
            // ignored once the user switches to None or Snowflake.
            if (mode == custom && result instanceof TimeoutFailure) {
                invalid = 1;
            } else {
                invalid = 0;
            }
            BridgeType selectedMode;
            String customText;
            SettingsConfig draft = new SettingsConfig(selectedMode = (BridgeType) selectedState.getValue(), customText = (String) customState.getValue());
            // dirty is 0 only when the selected mode equals the applied mode and, in Custom, the
            // text also equals the applied lines. Example: applied Custom "a", selected Custom "b"
            // gives 1; applied Snowflake, selected Snowflake with any text gives 0, because the
            // text is ignored outside Custom.
            int dirty = selectedMode == ((SettingsConfig) modeState.getValue()).mode && (selectedMode != custom || customText.equals(((SettingsConfig) modeState.getValue()).customLines)) ? 0
                    : 1;
            DialogCompose.showTitle(StringResources.getString(R.string.bridge_title), null, 0L, null, composer, 0, 30);
            // Column measure policy with 8dp spacing; the chips and fields below become children
            // of this node.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new BorderSpec(8.0F, true, new SettingsComposables((byte) 1)), ArrangementHolder.columnArrangement, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot localsSnapshot = composer.currentCompositionLocalScope();
            BaseModifier base = BaseModifier.instance;
            ComposeElement layoutModifier = ModifierMaterializer.materialize(composer, base);
            NodeCompanions.constructor.getClass();
            DefaultFocusProvider createNode = NodeSetters.createNode;
            // Node emission sequence: start the node, create it when inserting for the first time
            // or reuse the existing one, then push measure policy, composition locals, key hash,
            // update block and modifier. Children come next, and endGroup(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetHelper.setObject(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            NodeSetHelper.setObject(composer, NodeSetters.setCompositionLocals, localsSnapshot);
            NodeSetHelper.setInt(composer, hash, NodeSetters.setCompositeKeyHash);
            NodeSetHelper.setBlock(composer, NodeSetters.updateBlock);
            NodeSetHelper.setObject(composer, NodeSetters.setModifier, layoutModifier);
            // Replace group around the option loop so the three chips occupy a stable block of
            // slots.
            composer.startReplaceGroup(678567937);
            // Fixed option list: None, Snowflake (label not translated) and Custom, each pairing a
            // BridgeType with its label.
            CipherOutput[] options = new CipherOutput[3];
            String noneLabel = StringResources.getString(R.string.bridge_none);
            options[0] = new CipherOutput(BridgeType.None, noneLabel);
            options[1] = new CipherOutput(BridgeType.Snowflake, "Snowflake");
            String customLabel = StringResources.getString(R.string.bridge_custom);
            options[2] = new CipherOutput(custom, customLabel);
            Iterator iterator = MessageUtils.listOf(options).iterator();
            ButtonStyle style;
            // style is reset to Solid on every pass and also after the last one, so after the loop
            // it holds Solid; the apply button below reuses that value.
            while (true) {
                boolean hasNext = iterator.hasNext();
                style = ButtonStyle.Solid;
                if (!hasNext) {
                    break;
                }
                CipherOutput option = (CipherOutput) iterator.next();
                BridgeType optionMode = (BridgeType) option.mode;
                String label = (String) option.label;
                // The selected option keeps Solid; all others drop to Default.
                if ((BridgeType) selectedState.getValue() != optionMode) {
                    style = ButtonStyle.Default;
                }
                boolean enabled = !busy;
                ChipSpec chipSpec = new ChipSpec(1.0F, true);
                // The click lambda is keyed on the option's ordinal and captures selectedState, so
                // clicking writes that option into the selection.
                boolean changedMode = composer.changed(optionMode.ordinal());
                Object value4 = composer.rememberedValue();
                if (changedMode || value4 == empty) {
                    value4 = new BridgeChoiceLambda(optionMode, selectedState, (byte) 10);
                    composer.updateRememberedValue(value4);
                }
                ChipCompose.chip(label, (ValueProvider) value4, chipSpec, style, enabled, false, null, composer, 0, 224);
            }
            // First call closes the option replace group; the second closes the column node opened
            // above.
            composer.endGroup(false);
            composer.endGroup(true);
            // Ordinals 0, 1 and 2 pick the none, snowflake and custom descriptions. Any other
            // ordinal calls throwUnreachable and returns with the restart group still open.
            int ordinal = ((BridgeType) selectedState.getValue()).ordinal();
            String description;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CoroutineErrors.throwUnreachable();
                        return;
                    }
                    description = StringResources.getString(R.string.bridge_custom_desc);
                } else {
                    description = StringResources.getString(R.string.bridge_snowflake_desc);
                }
            } else {
                description = StringResources.getString(R.string.bridge_none_desc);
            }
            AppTheme appTheme = ThemeDefaults.appTheme;
            TextStyle bodyStyle = appTheme.bodyStyle;
            TextCompose.show(description, null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // The text field and its error exist only in Custom mode. Every branch opens exactly
            // one replace group, and the shared endGroup below closes it.
            if ((BridgeType) selectedState.getValue() == custom) {
                composer.startReplaceGroup(1460081436);
                String customValue = (String) customState.getValue();
                boolean enabled = !busy;
                // The setter lambda captures customState and is created once, because that state
                // object never changes across recompositions.
                Object value5 = composer.rememberedValue();
                WritableState customLinesState;
                if (value5 == empty) {
                    value5 = new StateProviderLambda(customLinesState = customState, (byte) 8);
                    composer.updateRememberedValue(value5);
                } else {
                    customLinesState = customState;
                }
                // Multi-line text field of 96dp height. Its onValueChange writes straight into
                // customState, which rekeys the parse cache above.
                FieldComposablesKt.showTextField(customValue, (ValueConsumer) value5, null, null, "obfs4 192.0.2.1:443 FINGERPRINT cert=\u2026 iat-mode=0", enabled, false,
                        false, 96.0F, false, 0, 1, null, false, null, (ca0) composer, 113270832, 48, 30284);
                // The error text is hidden while the field is blank, so an empty custom box in
                // Custom mode shows no error, yet invalid still blocks apply.
                if (invalid != 0 && !StringHelpers.isBlank((String) customLinesState.getValue())) {
                    composer.startReplaceGroup(1460428171);
                    String invalidText = StringResources.getString(R.string.bridge_invalid);
                    TextStyle bodyStyle1 = appTheme.bodyStyle;
                    TextCompose.show(invalidText, null, TextColor.error, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle1, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    // An empty group keeps the slot layout the same whether or not the error is
                    // shown.
                    composer.startReplaceGroup(1446539644);
                    composer.endGroup(false);
                }
            } else {
                // This group is closed by the shared endGroup that follows, matching the group
                // opened at the start of the Custom branch.
                composer.startReplaceGroup(1446539644);
            }
            composer.endGroup(false);
            // Apply button only when the draft differs from the applied config; otherwise an empty
            // group of the same key is opened.
            if (dirty != 0) {
                composer.startReplaceGroup(1460570523);
                String applyText = StringResources.getString(R.string.bridge_apply);
                // Apply is disabled while busy or while the custom text fails to parse.
                boolean enabled = !busy && invalid == 0;
                ComposeElement applyModifier = Modifiers.fillMaxWidth(base, 1.0F);
                // The action lambda is rebuilt when the view model or the draft changes. It
                // captures modeState alongside viewModel and draft.
                boolean changedApply = composer.changedInstance(viewModel) | composer.changed(draft);
                Object value6 = composer.rememberedValue();
                if (changedApply || value6 == empty) {
                    value6 = new AnimationSpec(viewModel, draft, modeState, (byte) 5);
                    composer.updateRememberedValue(value6);
                }
                // style here is the Solid value left by the option loop.
                ChipCompose.chip(applyText, (ValueProvider) value6, applyModifier, style, enabled, false, null, composer, 3456, 224);
            } else {
                composer.startReplaceGroup(1446539644);
            }
            composer.endGroup(false);
        } else {
            // Skipping reuses the previously emitted nodes and slots unchanged.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state; otherwise
        // the updater lets the runtime call bridgeSettings again with the original arguments.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new BridgeScreenLambda(viewModel, busy, changed, (byte) 0);
        }
    }

    /**
     * Wraps content in a rounded card: full width, clipped on a surface-coloured 16dp shape,
     * shimmer border in surfaceVariant, 19dp padding, and a 10dp-spaced box policy.
     */
    public static final void sectionCard(SectionContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1756627982);
        // Only the force bit and the content bit pattern are checked. Callers pass 6, so changed &
        // 3 is 2 and the composer is allowed to skip the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeElement modifier = PaddingHelper.padding(ShimmerModifier.shimmer(ClipHelper.clip(Modifiers.fillMaxWidth(BaseModifier.instance, 1.0F), TextColor.surface, CornerShapes.cornerRadius(16.0F)), 1.0F, TextColor.surfaceVariant, CornerShapes.cornerRadius(16.0F)), 19.0F);
            BoxMeasurePolicy boxPolicy = BoxMeasure.boxPolicy(new BorderSpec(10.0F, true, new SettingsComposables((byte) 1)), ArrangementHolder.boxAlignment, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot localsSnapshot = composer.currentCompositionLocalScope();
            ComposeElement layoutModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeCompanions.constructor.getClass();
            DefaultFocusProvider createNode = NodeSetters.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetHelper.setObject(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            NodeSetHelper.setObject(composer, NodeSetters.setCompositionLocals, localsSnapshot);
            NodeSetHelper.setInt(composer, hash, NodeSetters.setCompositeKeyHash);
            NodeSetHelper.setBlock(composer, NodeSetters.updateBlock);
            NodeSetHelper.setObject(composer, NodeSetters.setModifier, layoutModifier);
            // content is invoked inside the card node, so anything it emits becomes the card's
            // children.
            content.invoke(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new SectionLambda(content, changed, (byte) 0);
        }
    }

    /**
     * Top-level connection screen. It collects Tor and view model flows, shows a starting view
     * while Tor is starting, otherwise shows tabs, and may overlay a switch-mode confirmation
     * dialog.
     */
    public static final void connectionScreen(AppViewModel viewModel, Composer composer, int changed) {
        ButtonStyle solid = ButtonStyle.Solid;
        TorMode embedded = TorMode.EmbeddedTor;
        ButtonStyle defaultStyle = ButtonStyle.Default;
        BaseModifier base = BaseModifier.instance;
        AlignmentPair boxAlign = ArrangementHolder.boxAlignment;
        Object empty = ComposerSentinels.empty;
        viewModel.getClass();
        composer.startRestartGroup(838788440);
        // Only viewModel is tracked, in mask 0xe; a skip needs it to be reported unchanged (2)
        // with bit 0 clear.
        int flags = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        ScopeUpdateRecord scope;
        LoadingScreenLambda lambda;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // torMode is read directly on each run, not collected, so it only refreshes when
            // something else triggers recomposition.
            TorMode torMode = TorMode.of(viewModel.appContainer.settings.getProxyMode());
            // Each collectAsState subscribes to a flow, and any new value recomposes this
            // function.
            WritableState torStatus = CollectAsStateKt.collectAsState(TorManager.scope, composer);
            WritableState urlState = CollectAsStateKt.collectAsState(viewModel.preferenceStore.connection.isLive.state, composer);
            ReadableState torEnabled = CollectAsStateKt.collectAsState(viewModel.appContainer.torEnabled, composer);
            ReadableState errorState = CollectAsStateKt.collectAsState(viewModel.appContainer.getErrorMessage(), composer);
            // Local fallback error, initially null; it is handed to the new-circuit action and
            // shown after the Tor and view model errors.
            Object value = composer.rememberedValue();
            String nullString = null;
            if (value == empty) {
                value = StateFactory.create(null);
                composer.updateRememberedValue(value);
            }
            ReadableState fallbackError = (WritableState) value;
            Object[] emptyArgs = new Object[0];
            Object value1 = composer.rememberedValue();
            if (value1 == empty) {
                value1 = new DismissLambda((byte) 12);
                composer.updateRememberedValue(value1);
            }
            // Selected tab index saved across recreation; 1 is the bridge tab, anything else shows
            // the connection tab.
            WritableState selectedTab = (WritableState) SaveableState.rememberSaved(emptyArgs, (ValueProvider) value1, composer);
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = StateFactory.create(null);
                composer.updateRememberedValue(value2);
            }
            // Pending mode switch; a non-null TorMode makes the confirmation dialog appear at the
            // end of this function.
            WritableState switchMode = (WritableState) value2;
            boolean torOnFlag;
            // torOnFlag is true only when the current mode is EmbeddedTor; it drives the circuit
            // section and the new-circuit button.
            if (torMode == embedded) {
                torOnFlag = true;
            } else {
                torOnFlag = false;
            }
            Object value3 = composer.rememberedValue();
            if (value3 == empty) {
                value3 = StateFactory.create(Placeholders.NONE);
                composer.updateRememberedValue(value3);
            }
            WritableState circuitState = (WritableState) value3;
            Object value4 = composer.rememberedValue();
            if (value4 == empty) {
                value4 = StateFactory.create(0);
                composer.updateRememberedValue(value4);
            }
            WritableState attemptState = (WritableState) value4;
            Boolean torOn = torOnFlag;
            TorState torState = ((TorStatus) torStatus.getValue()).state;
            Integer attempt = ((Number) attemptState.getValue()).intValue();
            // The connect action is rebuilt when the Tor-on flag or the status state object
            // changes. It captures circuitState and attemptState so it can write the circuit info.
            boolean changedTor = composer.changed(torOnFlag) | composer.changed(torStatus);
            Object value5 = composer.rememberedValue();
            if (changedTor || value5 == empty) {
                boolean torOnInner;
                value5 = new ConnectionLambda(torOnInner = torOnFlag, torStatus, circuitState, attemptState, null);
                torOnFlag = torOnInner;
                composer.updateRememberedValue(value5);
            }
            ComposeFunction connectAction = (ComposeFunction) value5;
            CoroutineContextHolder contextHolder = composer.coroutineContext;
            // The launch scope is rekeyed on Tor-on, Tor state and the attempt counter, so
            // changing any of these replaces the launched action with a fresh one.
            boolean changedState = composer.changed(torOn) | composer.changed(torState);
            boolean changedAttempt = composer.changed(attempt) | changedState;
            Object value6 = composer.rememberedValue();
            if (changedAttempt || value6 == empty) {
                value6 = new LaunchScope(contextHolder, connectAction);
                composer.updateRememberedValue(value6);
            }
            LaunchScope launchScope = (LaunchScope) value6;
            // Starting view while torEnabled is true and Tor is Starting. This branch returns
            // early after closing its own groups, so nothing below runs.
            if ((Boolean) torEnabled.getValue() && ((TorStatus) torStatus.getValue()).state == TorState.Starting) {
                composer.startReplaceGroup(227969392);
                ComposeElement fillSize = Modifiers.fillMaxSize;
                LayoutPolicy rowPolicy = BoxPolicies.boxMeasure(ArrangementHolder.centerAlignment, false);
                int hash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalsSnapshot localsSnapshot = composer.currentCompositionLocalScope();
                ComposeElement layoutModifier = ModifierMaterializer.materialize(composer, fillSize);
                NodeCompanions.constructor.getClass();
                DefaultFocusProvider createNode = NodeSetters.createNode;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                SetterKey setA = NodeSetters.setMeasurePolicy;
                NodeSetHelper.setObject(composer, setA, rowPolicy);
                SetterKey setB = NodeSetters.setCompositionLocals;
                NodeSetHelper.setObject(composer, setB, localsSnapshot);
                Integer hashBoxed = hash;
                SetterKey setC = NodeSetters.setCompositeKeyHash;
                NodeSetHelper.setInt(composer, hashBoxed, setC);
                NodeSetterLayout setBlock = NodeSetters.updateBlock;
                NodeSetHelper.setBlock(composer, setBlock);
                SetterKey setD = NodeSetters.setModifier;
                NodeSetHelper.setObject(composer, setD, layoutModifier);
                AlignmentPair boxAlignPair = ArrangementHolder.boxAlignmentEnd;
                // Centred box inside the full-size container holding progress, label, bridge
                // suggestion and cancel.
                BoxMeasurePolicy boxPolicy = BoxMeasure.boxPolicy(AlignmentHolder.alignmentCenter, boxAlignPair, composer, 48);
                int hashBox = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalsSnapshot localsBox = composer.currentCompositionLocalScope();
                ComposeElement boxModifier = ModifierMaterializer.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                NodeSetHelper.setObject(composer, setA, boxPolicy);
                NodeSetHelper.setObject(composer, setB, localsBox);
                Errors.updateNode(hashBox, composer, setC, composer, setBlock);
                NodeSetHelper.setObject(composer, setD, boxModifier);
                // Progress lambda keyed on the status state; it reads the current progress lazily
                // each time it is drawn.
                boolean changedCancel = composer.changed(torStatus);
                Object value7 = composer.rememberedValue();
                if (changedCancel || value7 == empty) {
                    value7 = new StateLambda(torStatus, (byte) 8);
                    composer.updateRememberedValue(value7);
                }
                ValueProvider progressInit = (ValueProvider) value7;
                ComposeElement progressModifier = Modifiers.width(base, 220.0F);
                Object[] progressArgs = new Object[1];
                ReadableState torStatusInner = torStatus;
                ProgressKt.linearProgress(progressInit, progressModifier, 0L, 0L, 0, 0.0F, null, composer, 48);
                MessageCompose.emitModifier(composer, Modifiers.height(base, 14.0F));
                // Percentage argument for the "starting" string comes from the latest
                // TorStatus.progress.
                progressArgs[0] = ((TorStatus) torStatusInner.getValue()).progress;
                String startingText = StringResources.getString(R.string.tor_starting_pct, progressArgs);
                TextStyle labelStyle = ThemeDefaults.appTheme.labelStyle;
                TextCompose.show(startingText, null, TextColor.primary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                MessageCompose.emitModifier(composer, Modifiers.height(base, 16.0F));
                int progressValue = ((TorStatus) torStatusInner.getValue()).progress;
                boolean changedWrap = composer.changedInstance(viewModel);
                Object value8 = composer.rememberedValue();
                if (changedWrap || value8 == empty) {
                    value8 = new ActionRunner(viewModel, (byte) 16);
                    composer.updateRememberedValue(value8);
                }
                // The bridge suggestion receives the progress value as its count, so its effect
                // reruns whenever progress changes.
                bridgeSuggestion(progressValue, (ValueProvider) value8, composer, 0);
                String cancelText = StringResources.getString(R.string.tor_cancel);
                boolean changedCancel2 = composer.changedInstance(viewModel);
                Object value9 = composer.rememberedValue();
                if (changedCancel2 || value9 == empty) {
                    value9 = new ActionRunner(viewModel, (byte) 17);
                    composer.updateRememberedValue(value9);
                }
                // Cancel runs ActionRunner variant 17 on the view model.
                ChipCompose.chip(cancelText, (ValueProvider) value9, null, null, false, false, null, composer, 0, 252);
                // Closes the inner box node, the outer box node and the starting replace group in
                // that order before the early return.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
                // The early return must register its own updater (variant 5), because the shared
                // restart registration at the end is not reached.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    lambda = new LoadingScreenLambda(viewModel, changed, (byte) 5);
                    scope.updater = lambda;
                    return;
                }
                return;
            }
            // An empty group with the same key keeps slot positions matched between the starting
            // and normal layouts.
            composer.startReplaceGroup(223863690);
            composer.endGroup(false);
            // Main layout: a 16dp-padded full-size box with 12dp spacing, holding a tab row and
            // the selected tab's content.
            ComposeElement padded = PaddingHelper.padding(Modifiers.fillMaxSize, 16.0F);
            BoxMeasurePolicy columnBox = BoxMeasure.boxPolicy(new BorderSpec(12.0F, true, new SettingsComposables((byte) 1)), boxAlign, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot localsSnapshot = composer.currentCompositionLocalScope();
            ComposeElement paddedModifier = ModifierMaterializer.materialize(composer, padded);
            NodeCompanions.constructor.getClass();
            DefaultFocusProvider createNode = NodeSetters.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            SetterKey setA = NodeSetters.setMeasurePolicy;
            NodeSetHelper.setObject(composer, setA, columnBox);
            SetterKey setB = NodeSetters.setCompositionLocals;
            NodeSetHelper.setObject(composer, setB, localsSnapshot);
            Integer hashBoxed = hash;
            SetterKey setC = NodeSetters.setCompositeKeyHash;
            NodeSetHelper.setInt(composer, hashBoxed, setC);
            NodeSetterLayout setBlock = NodeSetters.updateBlock;
            NodeSetHelper.setBlock(composer, setBlock);
            SetterKey setD = NodeSetters.setModifier;
            NodeSetHelper.setObject(composer, setD, paddedModifier);
            // The tab row is tagged "conn_tabs" with a tour highlight modifier.
            ComposeElement tabs = TourSteps.tourHighlight(54, composer, base, "conn_tabs");
            ColumnPolicy tabPolicy = ColumnPolicies.columnPolicy(new BorderSpec(8.0F, true, new SettingsComposables((byte) 1)), ArrangementHolder.columnArrangement, composer, 0);
            int hashTabs = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot localsTabs = composer.currentCompositionLocalScope();
            ComposeElement tabsModifier = ModifierMaterializer.materialize(composer, tabs);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetHelper.setObject(composer, setA, tabPolicy);
            NodeSetHelper.setObject(composer, setB, localsTabs);
            Errors.updateNode(hashTabs, composer, setC, composer, setBlock);
            NodeSetHelper.setObject(composer, setD, tabsModifier);
            // One chip per tab label; the list position becomes the tab index.
            composer.startReplaceGroup(-1643419453);
            Iterator iterator = MessageUtils.listOf(new String[]{StringResources.getString(R.string.conn_tab_connection), StringResources.getString(R.string.conn_tab_bridge)})
                    .iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object tabLabel = iterator.next();
                int nextIndex = index + 1;
                // index is compared before use to catch int overflow from counting past
                // Integer.MAX_VALUE; on overflow the helper throws.
                if (index < 0) {
                    MessageUtils.throwIndexOverflow();
                    throw null;
                }
                String text = (String) tabLabel;
                // The selected tab is Solid and the other Default; with selectedTab 1, index 0 is
                // Default and index 1 Solid.
                ButtonStyle tabStyle = ((Number) selectedTab.getValue()).intValue() == index ? solid : defaultStyle;
                ChipSpec tabSpec = new ChipSpec(1.0F, true);
                // The click lambda is keyed on both the state and the index, so each chip writes
                // its own index into selectedTab.
                boolean changedTab = composer.changed(selectedTab) | composer.changed(index);
                Object value10 = composer.rememberedValue();
                if (changedTab || value10 == empty) {
                    value10 = new DisappearOptionLambda(index, selectedTab);
                    composer.updateRememberedValue(value10);
                }
                ChipCompose.chip(text, (ValueProvider) value10, tabSpec, tabStyle, false, false, null, composer, 0, 240);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            WritableState switchTarget;
            // Bridge tab: a scrolling box with the bridge picker followed by an explanation title
            // and text.
            if (((Number) selectedTab.getValue()).intValue() == 1) {
                composer.startReplaceGroup(681768999);
                ComposeElement bridgeModifier = ScrollModifiers.verticalScroll(ScrollLayoutsInsets.systemBars(base), ScrollModifiers.rememberScrollState(composer));
                BoxMeasurePolicy bridgePolicy = BoxMeasure.boxPolicy(new BorderSpec(12.0F, true, new SettingsComposables((byte) 1)), boxAlign, composer, 0);
                int hashBridge = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalsSnapshot localsBridge = composer.currentCompositionLocalScope();
                ComposeElement bridgeLayout = ModifierMaterializer.materialize(composer, bridgeModifier);
                NodeCompanions.constructor.getClass();
                DefaultFocusProvider createBridge = NodeSetters.createNode;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createBridge);
                } else {
                    composer.useNode();
                }
                NodeSetHelper.setObject(composer, NodeSetters.setMeasurePolicy, bridgePolicy);
                NodeSetHelper.setObject(composer, NodeSetters.setCompositionLocals, localsBridge);
                NodeSetHelper.setInt(composer, hashBridge, NodeSetters.setCompositeKeyHash);
                NodeSetHelper.setBlock(composer, NodeSetters.updateBlock);
                NodeSetHelper.setObject(composer, NodeSetters.setModifier, bridgeLayout);
                // torEnabled is passed as busy, and flags & 0xe forwards viewModel's changed bits
                // in the same position bridgeSettings reads them.
                bridgeSettings(viewModel, (Boolean) torEnabled.getValue(), composer, flags & 0xe);
                MessageCompose.emitModifier(composer, Modifiers.height(base, 8.0F));
                DialogCompose.showTitle(StringResources.getString(R.string.tor_what_title), null, 0L, null, composer, 0, 30);
                String whatDesc = StringResources.getString(R.string.tor_what_desc);
                TextStyle bodyStyle = ThemeDefaults.appTheme.bodyStyle;
                TextCompose.show(whatDesc, null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                composer.endGroup(true);
                composer.endGroup(false);
                switchTarget = switchMode;
            } else {
                // Connection tab: status card, then the circuit card when Tor is on or the server
                // address otherwise, errors, and action buttons.
                composer.startReplaceGroup(682516533);
                DialogCompose.showTitle(StringResources.getString(R.string.conn_status), null, 0L, null, composer, 0, 30);
                WritableState statusState;
                boolean torOnState;
                // The status card content is a remembered lambda capturing the Tor-on flag, the
                // tunnel URL state and the Tor status state.
                sectionCard(ComposableLambdas.rememberLambda(-290180337, new ComposeContent(torOnState = torOnFlag, urlState, statusState = torStatus), composer), composer, 6);
                if (torOnState) {
                    composer.startReplaceGroup(683778481);
                    DialogCompose.showTitle(StringResources.getString(R.string.conn_circuit), null, 0L, null, composer, 0, 30);
                    sectionCard(ComposableLambdas.rememberLambda(363869930, new CircuitLambda(circuitState, (byte) 0), composer), composer, 6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(684712883);
                    String serverLabel = StringResources.getString(R.string.conn_server);
                    HttpClient client = HttpClient.instance;
                    String serverUrl = HttpClient.serverUrl;
                    // Server address shown under the server label, passed through
                    // StringHelpers.substitute with the "://" separator.
                    serverInfo(serverLabel, StringHelpers.substitute(serverUrl, "://", serverUrl), composer, 0);
                    composer.endGroup(false);
                }
                // Error precedence: a Tor failure message (only when Tor is on and the state is
                // Failed), then the view model error, then the local fallback. The first non-null
                // one wins.
                String statusMessage = ((TorStatus) statusState.getValue()).message;
                if (torOnState && ((TorStatus) statusState.getValue()).state == TorState.Failed) {
                    nullString = statusMessage;
                }
                if (nullString == null) {
                    nullString = (String) errorState.getValue();
                    if (nullString == null) {
                        nullString = (String) fallbackError.getValue();
                    }
                }
                // Two group keys differ by one so the runtime treats shown and hidden error cards
                // as distinct groups.
                if (nullString == null) {
                    composer.startReplaceGroup(684933757);
                } else {
                    composer.startReplaceGroup(684933758);
                    ErrorCard.show(nullString, null, null, composer, 0, 6);
                }
                composer.endGroup(false);
                MessageCompose.emitModifier(composer, ScrollLayoutsInsets.systemBars(base));
                if (torOnState) {
                    composer.startReplaceGroup(685038662);
                    String newCircuit = StringResources.getString(R.string.conn_new_circuit);
                    // New circuit is enabled only when torEnabled is false and Tor reports Ready.
                    boolean newCircuitEnabled = !(Boolean) torEnabled.getValue() && ((TorStatus) statusState.getValue()).state == TorState.Ready;
                    ComposeElement newCircuitModifier = Modifiers.fillMaxWidth(base, 1.0F);
                    boolean changedNew = composer.changedInstance(viewModel);
                    Object value11 = composer.rememberedValue();
                    if (changedNew || value11 == empty) {
                        value11 = new AnimationSpec(viewModel, fallbackError, attemptState, (byte) 4);
                        composer.updateRememberedValue(value11);
                    }
                    ChipCompose.chip(newCircuit, (ValueProvider) value11, newCircuitModifier, defaultStyle, newCircuitEnabled, false, null, composer, 3456, 224);
                } else {
                    composer.startReplaceGroup(676091380);
                }
                composer.endGroup(false);
                // The label offers the opposite of the current mode: switch to direct when Tor is
                // on, to Tor otherwise.
                String switchText = torOnState ? StringResources.getString(R.string.conn_switch_direct) : StringResources.getString(R.string.conn_switch_tor);
                // The switch is disabled while torEnabled is true or when no mode is known.
                boolean switchEnabled = !(Boolean) torEnabled.getValue() && torMode != null;
                ComposeElement switchModifier = Modifiers.fillMaxWidth(base, 1.0F);
                // Keyed on the Tor-on flag; SwitchLambda captures switchMode and that flag so it
                // can write the requested mode into switchMode.
                boolean changedSwitch = composer.changed(torOnState);
                Object value12 = composer.rememberedValue();
                if (!changedSwitch && value12 != empty) {
                    switchTarget = switchMode;
                } else {
                    value12 = new SwitchLambda((byte) 0, switchTarget = switchMode, torOnState);
                    composer.updateRememberedValue(value12);
                }
                ChipCompose.chip(switchText, (ValueProvider) value12, switchModifier, defaultStyle, switchEnabled, false, null, composer, 3456, 224);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // switchTarget holds the same switchMode state on both tabs, so a pending request
            // shows the dialog regardless of tab.
            TorMode switchValue = (TorMode) switchTarget.getValue();
            if (switchValue == null) {
                composer.startReplaceGroup(233867792);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(233867793);
                int embeddedFlag;
                // Choosing EmbeddedTor selects the "switch to Tor" question and description; any
                // other mode selects the direct ones.
                if (switchValue == embedded) {
                    embeddedFlag = 1;
                } else {
                    embeddedFlag = 0;
                }
                String switchQ = embeddedFlag != 0 ? StringResources.getString(R.string.conn_switch_tor_q) : StringResources.getString(R.string.conn_switch_direct_q);
                String switchDesc = embeddedFlag != 0 ? StringResources.getString(R.string.conn_switch_tor_desc) : StringResources.getString(R.string.conn_switch_direct_desc);
                String switchTitle = StringResources.getString(R.string.conn_switch);
                String cancelLabel = StringResources.getString(R.string.cancel);
                // The dismiss lambda captures switchTarget and is created once because that state
                // never changes.
                Object value13 = composer.rememberedValue();
                if (value13 == empty) {
                    value13 = new StateLambda(switchTarget, (byte) 7);
                    composer.updateRememberedValue(value13);
                }
                ValueProvider dismiss = (ValueProvider) value13;
                // The confirm lambda is keyed on the view model and the target mode's ordinal; it
                // captures viewModel, switchValue and switchTarget.
                boolean changedConfirm = composer.changedInstance(viewModel) | composer.changed(switchValue.ordinal());
                Object value14 = composer.rememberedValue();
                if (changedConfirm || value14 == empty) {
                    value14 = new AnimationSpec(viewModel, switchValue, switchTarget, (byte) 6);
                    composer.updateRememberedValue(value14);
                }
                DialogCompose.confirm(switchQ, dismiss, null, switchDesc, switchTitle, solid, (ValueProvider) value14, cancelLabel, null, composer, 196656, 260);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Normal-path restart registration (variant 4); reached after both the rendered and the
        // skipped paths.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        lambda = new LoadingScreenLambda(viewModel, changed, (byte) 4);
        scope.updater = lambda;
    }

    /**
     * Row with a fixed-width small caption, a value taking the remaining width, and an optional
     * trailing extra text.
     */
    public static final void labeledItem(String label, String value, String extra, Composer composer, int changed) {
        composer.startRestartGroup(-1103430571);
        int flags;
        // A parameter's bits are computed here only when the caller left them at 0. Masks 0xe,
        // 0x70 and 0x380 are label, value and extra.
        if ((changed & 6) == 0) {
            flags = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(extra) ? 256 : 128;
        }
        // 146 is 128 + 16 + 2, meaning all three parameters unchanged; only then, with bit 0
        // clear, may the body be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            AlignmentValue rowArrangement = ArrangementHolder.rowArrangement;
            ColumnPolicy policy = ColumnPolicies.columnPolicy(new BorderSpec(12.0F, true, new SettingsComposables((byte) 1)), rowArrangement, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot localsSnapshot = composer.currentCompositionLocalScope();
            BaseModifier base = BaseModifier.instance;
            ComposeElement layoutModifier = ModifierMaterializer.materialize(composer, base);
            NodeCompanions.constructor.getClass();
            DefaultFocusProvider createNode = NodeSetters.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetHelper.setObject(composer, NodeSetters.setMeasurePolicy, policy);
            NodeSetHelper.setObject(composer, NodeSetters.setCompositionLocals, localsSnapshot);
            NodeSetHelper.setInt(composer, hash, NodeSetters.setCompositeKeyHash);
            NodeSetHelper.setBlock(composer, NodeSetters.updateBlock);
            NodeSetHelper.setObject(composer, NodeSetters.setModifier, layoutModifier);
            long accent = TextColor.secondary;
            // The label is 44dp wide in smallTextStyle; its changed bits pass straight through
            // from flags & 0xe.
            TextCompose.show(label, Modifiers.width(base, 44.0F), accent, 0L, 0L, null, 0L, 0, false, 0, 0, smallTextStyle, composer, flags & 0xe | 0x30, 12582912, 131064);
            AppTheme appTheme = ThemeDefaults.appTheme;
            TextStyle labelStyle = appTheme.labelStyle;
            long valueColor = TextColor.primary;
            // The value's bits sit at 0x70, so they are shifted right 3 into the 0xe slot the text
            // call expects.
            TextCompose.show(value, new ChipSpec(1.0F, true), valueColor, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, flags >> 3 & 0xe, 24576, 114680);
            // A null extra emits only an empty group under a neighbouring key so the slot layout
            // stays consistent.
            if (extra == null) {
                composer.startReplaceGroup(1618221681);
            } else {
                composer.startReplaceGroup(1618221682);
                TextCompose.show(extra, null, accent, 0L, 0L, null, 0L, 0, false, 1, 0, appTheme.bodyStyle, composer, 0, 24576, 114682);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The updater re-invokes labeledItem with the original three strings and flags.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new LabeledItemLambda(label, value, extra, changed, (byte) 0);
        }
    }

    /**
     * Two-line server block: a secondary-colour label over a primary-colour value in a full-width,
     * start-aligned column.
     */
    public static final void serverInfo(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(2143212109);
        // The label's bits are computed only if the caller left them unset; the value's bits are
        // always recomputed and ORed in.
        int flags = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | (composer.changed(value) ? 32 : 16);
        // 18 is 16 + 2, both parameters unchanged, which is the only case where skipping is
        // allowed.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ComposeElement modifier = Modifiers.fillMaxWidth(BaseModifier.instance, 1.0F);
            ColumnPolicy policy = ColumnPolicies.columnPolicy(AlignmentHolder.alignmentStart, ArrangementHolder.columnArrangement, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot localsSnapshot = composer.currentCompositionLocalScope();
            ComposeElement layoutModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeCompanions.constructor.getClass();
            DefaultFocusProvider createNode = NodeSetters.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetHelper.setObject(composer, NodeSetters.setMeasurePolicy, policy);
            NodeSetHelper.setObject(composer, NodeSetters.setCompositionLocals, localsSnapshot);
            NodeSetHelper.setInt(composer, hash, NodeSetters.setCompositeKeyHash);
            NodeSetHelper.setBlock(composer, NodeSetters.updateBlock);
            NodeSetHelper.setObject(composer, NodeSetters.setModifier, layoutModifier);
            AppTheme appTheme = ThemeDefaults.appTheme;
            TextStyle bodyStyle = appTheme.bodyStyle;
            TextCompose.show(label, null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, flags & 0xe, 0, 131066);
            TextStyle labelStyle = appTheme.labelStyle;
            // As in labeledItem, the value's 0x70 bits are shifted down to 0xe for the text call.
            TextCompose.show(value, null, TextColor.primary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, flags >> 3 & 0xe, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ServerInfoLambda((byte) 1, changed, label, value);
        }
    }

    /**
     * Shown during Tor startup. An effect keyed on count decides whether to reveal a hint with a
     * button that runs onClick.
     */
    public static final void bridgeSuggestion(int count, ValueProvider onClick, Composer composer, int changed) {
        // Fails fast with a NullPointerException when onClick is null, before any group is opened.
        onClick.getClass();
        composer.startRestartGroup(981150434);
        int flags = changed | (composer.changed(count) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int one = 1;
        // count is tracked at 0xe and onClick at 0x70; 18 means both unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A plain holder starting at -1 rather than observable state, so writes from the
            // effect persist across runs without triggering recomposition.
            Object value = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (value == empty) {
                IntHolder holder = new IntHolder();
                value = holder;
                holder.value = -1;
                composer.updateRememberedValue(value);
            }
            IntHolder found = (IntHolder) value;
            Object value1 = composer.rememberedValue();
            if (value1 == empty) {
                // Hint visibility starts false; the effect can flip it, and that recomposes this
                // function.
                value1 = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(value1);
            }
            WritableState visible = (WritableState) value1;
            Integer countBoxed = count;
            // The effect is rebuilt when count changed ((flags & 0xe) == 4) or the holder or
            // context instance changed, and it captures found, count, context and visible.
            boolean changedAll = (flags & 0xe) == 4 | composer.changedInstance(found) | composer.changedInstance(context);
            Object value2 = composer.rememberedValue();
            if (changedAll || value2 == empty) {
                SuggestionEffect effect = new SuggestionEffect(found, count, context, visible, null);
                composer.updateRememberedValue(effect);
                value2 = effect;
            }
            // The effect is keyed on the boxed count, so each new progress value restarts it.
            FileInfoEffectRunner.runEffect(composer, (ComposeFunction) value2, countBoxed);
            // The hint renders only when visible is true; otherwise an empty group under a
            // different key is opened.
            if ((Boolean) visible.getValue()) {
                composer.startReplaceGroup(-2094245273);
                BaseModifier base = BaseModifier.instance;
                MessageCompose.emitModifier(composer, Modifiers.height(base, 16.0F));
                String suggestDesc = StringResources.getString(R.string.bridge_suggest_desc);
                TextStyle bodyStyle = ThemeDefaults.appTheme.bodyStyle;
                long secondary = TextColor.secondary;
                TextCompose.show(suggestDesc, PaddingHelper.paddingHV(base, 16.0F, 0.0F, 2), secondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                MessageCompose.emitModifier(composer, Modifiers.height(base, 8.0F));
                String suggestBtn = StringResources.getString(R.string.bridge_suggest_btn);
                // clickFlag is set when onClick's bits read 32 (changed), which forces the button
                // lambda to be rebuilt with the new callback.
                int clickFlag = (flags & 0x70) != 32 ? 0 : one;
                Object value3 = composer.rememberedValue();
                if (clickFlag != 0 || value3 == empty) {
                    value3 = new SuggestLambda(onClick, visible, (byte) 0);
                    composer.updateRememberedValue(value3);
                }
                // The button lambda captures onClick and visible.
                ChipCompose.chip(suggestBtn, (ValueProvider) value3, null, ButtonStyle.Solid, false, false, null, composer, 3072, 244);
            } else {
                composer.startReplaceGroup(-2105619328);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The updater re-invokes bridgeSuggestion with the same count, callback and flags.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new DisappearOptionsLambda(count, onClick, changed, (byte) 2);
        }
    }
}
