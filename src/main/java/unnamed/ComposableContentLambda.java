/*
 * Packs ten composable or callback bodies into one TriFunction, picked by the kind byte given at
 * construction (cases 0 to 8 plus default). The first and second fields hold values captured when
 * the lambda was built, and the three invoke arguments change on each call. Most bodies treat o2
 * as the UiComposer and o3 as change flags, then either emit UI or skip the group and return unit.
 * Case 8 instead reads o1 to o3 as a span style and a character range. The default body returns a
 * modifier.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class ComposableContentLambda implements TriFunction {
    /**
     * Selects the invoke branch. Any value outside 0 to 8 runs the swipe modifier body.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind, for example the delete model in case 0, the query in case 1 and
     * the Spannable in case 8.
     */
    public final Object first;
    /**
     * The second captured value, for example the result list in case 1 or the retry action in case
     * 5.
     */
    public final Object second;

    /**
     * The order is swapped here: exploreState goes into first and newCommunityState into second,
     * which matches how case 4 reads them back.
     */
    public ComposableContentLambda(MutableStateHolder newCommunityState, MutableStateHolder exploreState) {
        this.kind = (byte) 4;
        this.second = newCommunityState;
        this.first = exploreState;
    }

    /**
     * The cast of o2 and o3 is only valid for the composable branches. Case 8 passes a span style
     * and integer bounds instead.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // These are read once before the switch so every branch can share them. EMPTY is compared
        // against remembered values to tell when nothing has been stored yet.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    // Delete-account button, disabled while the input is blank or a deletion is running
                    DeleteAccountModel model = (DeleteAccountModel) first;
                    MutableStateHolder confirmInput = (MutableStateHolder) second;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    // shouldExecute gets the low change bit, plus whether the bits under 0x11
                    // differ from 16. For example, changed = 16 gives 16 & 0x11 = 16, so false is
                    // passed. When it returns false the body is skipped via skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ReadableState deleting = model.deleting;
                        ReadableState deletingAgain = model.deleting;
                        // Both deleting and deletingAgain point to the same model state, so the
                        // label, enabled and loading all follow one value.
                        String label = ((Boolean) deleting.getValue()).booleanValue() ? "Siliniyor\u2026"
                                : "Hesab\u0131 kal\u0131c\u0131 olarak sil";
                        // The button is enabled only when isBlank rejects the confirmation text
                        // and no deletion is running. Once deleting turns true, the button is
                        // disabled and shows loading.
                        boolean enabled = !StringChecks.isBlank((String) confirmInput.getValue())
                                && !(Boolean) deletingAgain.getValue();
                        boolean loading = (Boolean) deletingAgain.getValue();
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        // The click action is rebuilt only when the model instance changes or
                        // nothing is remembered yet. The confirmInput holder is not part of this
                        // check.
                        boolean modelChanged = composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (modelChanged || onClick == empty) {
                            onClick = new ModelStateAction(model, confirmInput, (byte) 4);
                            composer.updateRememberedValue(onClick);
                        }
                        AppButtons.actionButton(label, (Action) onClick, fillWidth, ButtonStyle.DangerMono, enabled,
                                loading, null, composer, 3456, 192);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Search result count
                    String query = (String) first;
                    List results = (List) second;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Worked example: query "kedi" with 3 results gives the text "\"kedi\"
                        // için 3 sonuç bulundu.".
                        String summary = "\"" + query + "\" i\u00e7in " + results.size() + " sonu\u00e7 bulundu.";
                        TextStyleSpec caption = AppTypography.DEFAULT.caption;
                        long color = AppColors.textHint;
                        TextComposables.text(summary,
                                PaddingModifiers.padding(EmptyModifier.INSTANCE, 4.0F, 8.0F, 0.0F, 0.0F, 12), color, 0L,
                                0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Rebuilds the remembered content builder and renders it
                    Transformer builder = (Transformer) first;
                    RenderTarget target = (RenderTarget) second;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // One ContentBuilder is created on the first pass and then reused on every
                        // later pass through the remembered slot.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ContentBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentBuilder contentBuilder = (ContentBuilder) remembered;
                        // Items are cleared before the builder runs. Without this, each
                        // recomposition would append onto the items from the previous pass.
                        contentBuilder.items.clear();
                        // The captured transformer fills the builder, and only then is the result
                        // rendered into the captured target.
                        builder.transform(contentBuilder);
                        contentBuilder.render(target, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Text field decoration: shows the placeholder while the text is empty
                    String text = (String) first;
                    String placeholder = (String) second;
                    ComposableContent innerField = (ComposableContent) o1;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    // When neither bit 2 nor bit 4 is set in the incoming flags, they are derived
                    // here. Bit 4 is used if the inner field instance changed, otherwise bit 2.
                    // For example, changed = 0 with an unchanged field becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changedInstance(innerField) ? 2 : 4;
                    }
                    // This branch uses mask 0x13 and 18 because it also tracks the inner field
                    // bits. With changed = 2: 2 & 0x13 = 2, which is not 18, so true is passed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        BoxMeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = CollectionUtils.materializeModifier(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // A box node is created when the composer is inserting and reused
                        // otherwise. Its measure policy, locals, key hash and modifier are then
                        // set on it in this order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, locals);
                        NodeUpdater.setCompositeKeyHash(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.applyUpdate(composer, NodeSetters.APPLY_UPDATE);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // The placeholder is drawn only when the text is empty and a placeholder
                        // exists. It sits under the inner field in the same top-start box.
                        if (text.length() == 0 && placeholder != null) {
                            // Each branch opens a replace group with its own key, so the
                            // unconditional end(false) below always closes exactly one group.
                            composer.startReplaceGroup(-1845735355);
                            TextStyleSpec hint = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).hintStyle;
                            TextComposables.text(placeholder, null, AppColors.placeholder, 0L, 0L, null, 0L, 0, false, 0,
                                    0, hint, composer, 384, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-1851858041);
                        }
                        composer.end(false);
                        // Only the bits under 0xe of the flags are passed to the inner field, so
                        // the low bit is not forwarded.
                        innerField.invoke(composer, changed & 0xe);
                        // end(true) closes the box node opened by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Communities header with "new community" and "explore" buttons
                    MutableStateHolder newCommunityState = (MutableStateHolder) second;
                    MutableStateHolder exploreState = (MutableStateHolder) first;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Builds a column node, then a row node nested inside it. Two
                        // startReusableNode calls are matched by the two end(true) calls at the
                        // end of this branch.
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP,
                                Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = CollectionUtils.materializeModifier(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(composer, setLocalMap, locals);
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.setCompositeKeyHash(composer, keyHash, setKeyHash);
                        NodeUpdate applyUpdate = NodeSetters.APPLY_UPDATE;
                        NodeUpdater.applyUpdate(composer, applyUpdate);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        TextStyleSpec title = AppTypography.DEFAULT.title;
                        TextComposables.text("Topluluklar\u0131n", null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false,
                                0, 0, title, composer, 390, 0, 131066);
                        UiHelpers.secondaryText("Herkese a\u00e7\u0131k sohbet alanlar\u0131. Y\u00f6netici k\u0131s\u0131t\u0131 olanlarda yaln\u0131zca y\u00f6neticiler yazabilir.",
                                null, AppTypography.DESCRIPTION, composer, 390, 2);
                        // Adds 8 units of space between the description text and the button row.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        AlignmentLambda alignment = new AlignmentLambda((byte) 2);
                        // The row spaces its children 8 units apart and centres them vertically.
                        RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(
                                new SpacedArrangement(8.0F, true, alignment), Alignments.CENTER_VERTICALLY, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                        UiModifier rowModifier = CollectionUtils.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocalMap, rowLocals);
                        LayoutHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyUpdate);
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        // Each toggle action is created only on the first pass and then reused.
                        // Neither is rebuilt when its state holder changes.
                        Object onNewCommunity = composer.rememberedValue();
                        if (onNewCommunity == empty) {
                            onNewCommunity = new StateToggleAction(newCommunityState, (byte) 9);
                            composer.updateRememberedValue(onNewCommunity);
                        }
                        AppButtons.actionButton("Yeni topluluk", (Action) onNewCommunity, null, ButtonStyle.Solid, false,
                                false, null, composer, 3126, 244);
                        // The explore label switches to the close text while exploreState holds
                        // true. The toggle action flips that state.
                        String exploreLabel = ((Boolean) exploreState.getValue()).booleanValue() ? "Ke\u015ffetmeyi kapat"
                                : "Ke\u015ffet";
                        Object onExplore = composer.rememberedValue();
                        if (onExplore == empty) {
                            onExplore = new StateToggleAction(exploreState, (byte) 10);
                            composer.updateRememberedValue(onExplore);
                        }
                        AppButtons.actionButton(exploreLabel, (Action) onExplore, null, ButtonStyle.Default, false, false,
                                null, composer, 3120, 244);
                        // The first end(true) closes the row node and the second closes the
                        // column.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Server unreachable message with a retry button
                    String details = (String) first;
                    Action onRetry = (Action) second;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextComposables.text("ElvaDex sunucusuna ula\u015f\u0131lamad\u0131.", null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).headingStyle,
                                composer, 6, 0, 131070);
                        // The content runs top to bottom as heading, spacing 6, body text, spacing
                        // 10, error details, spacing 10, and a retry button that calls the
                        // captured action.
                        CommonUi.verticalSpace(6, composer, 6);
                        TextComposables.text("\u0130nternet ba\u011flant\u0131n\u0131 kontrol edip tekrar dene. Sunucu ge\u00e7ici olarak kapal\u0131 olabilir.",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                ((TypographySet) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                        CommonUi.verticalSpace(10, composer, 6);
                        CommonUi.errorDetail(details, null, composer, 0);
                        CommonUi.verticalSpace(10, composer, 6);
                        CommonUi.primaryButton("Tekrar dene", null, false, false, onRetry, composer, 6, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Server management header with optional member count
                    String serverName = (String) first;
                    Integer memberCount = (Integer) second;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP,
                                Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = CollectionUtils.materializeModifier(composer, modifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, locals);
                        NodeUpdater.setCompositeKeyHash(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.applyUpdate(composer, NodeSetters.APPLY_UPDATE);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        ComposeHelpers.sectionLabel("Y\u00f6netim", null, 0L, null, composer, 6, 30);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        TextStyleSpec subtitle = AppTypography.DEFAULT.subtitle;
                        TextComposables.text(serverName, null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                                subtitle, composer, 0, 0, 131066);
                        // Without a member count, no count line is shown. An empty replace group
                        // with a different key is still opened, so end(false) stays balanced.
                        if (memberCount != null) {
                            composer.startReplaceGroup(-147575637);
                            // For example, memberCount 12 produces the text "12 üye".
                            UiHelpers.secondaryText(memberCount + " \u00fcye", null, null, composer, 0, 6);
                        } else {
                            composer.startReplaceGroup(-291704910);
                        }
                        composer.end(false);
                        // Closes the column node opened earlier in this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    PanelState state = (PanelState) first;
                    TaskScope scope = (TaskScope) second;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The non-short-circuit | runs both changedInstance checks on every pass.
                        // The callback is rebuilt when either the scope or the panel state
                        // instance changes.
                        boolean depsChanged = composer.changedInstance(scope) | composer.changedInstance(state);
                        Object callback = composer.rememberedValue();
                        if (depsChanged || callback == empty) {
                            callback = new StateLambda(scope, state, (byte) 16);
                            composer.updateRememberedValue(callback);
                        }
                        PanelContent.show(state, (Transformer) callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Resolves the span's font and applies it as a typeface span
                    Spannable spannable = (Spannable) first;
                    SpanContext spanContext = (SpanContext) second;
                    SpanStyleInfo style = (SpanStyleInfo) o1;
                    int start = (Integer) o2;
                    int end = (Integer) o3;
                    // A missing weight falls back to FontWeightValue.NORMAL, a missing style to 0
                    // and a missing synthesis to 65535. The resolver then always gets concrete
                    // values.
                    FontFamilyRef fontFamily = style.fontFamily;
                    FontWeightValue weight = style.fontWeight;
                    FontWeightValue resolvedWeight = weight == null ? FontWeightValue.NORMAL : weight;
                    FontStyleValue fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    ParagraphResolver owner = (ParagraphResolver) spanContext.owner;
                    ResolveResult result = ((FontResolver) owner.fontResolver).resolve(fontFamily, resolvedWeight,
                            styleValue, synthesisValue);
                    Typeface typeface;
                    // An ImmutableResult supplies its typeface directly. Any other result is
                    // wrapped in a new TypefaceHolder chained to the previous one and stored on
                    // the owner, and that holder's value is used.
                    if (!(result instanceof ImmutableResult)) {
                        TypefaceHolder previous = owner.resolvedTypeface;
                        Object value = (owner.resolvedTypeface = new TypefaceHolder(result, previous)).value;
                        typeface = (Typeface) value;
                    } else {
                        Object value = ((ImmutableResult) result).value;
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so the typeface span does not
                    // grow when text is inserted at start or end.
                    spannable.setSpan(new TypefaceSpanImpl(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
            default:
                {
                    // Swipe gesture modifier
                    Transformer onSwipe = (Transformer) first;
                    SwipeState swipeState = (SwipeState) second;
                    UiComposer composer = (UiComposer) o2;
                    composer.startReplaceGroup(-102778667);
                    // The coroutine scope and the drag state holder, which starts as null, are
                    // each created once and then kept across passes.
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = ComposeHelpers.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    TaskScope scope = (TaskScope) rememberedScope;
                    Object rememberedDrag = composer.rememberedValue();
                    if (rememberedDrag == empty) {
                        rememberedDrag = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(rememberedDrag);
                    }
                    MutableStateHolder dragState = (MutableStateHolder) rememberedDrag;
                    // rememberUpdated keeps a holder that always points to the latest onSwipe. The
                    // pointer handler can then call the current callback even if the handler
                    // itself is not rebuilt.
                    MutableStateHolder currentOnSwipe = StateFactory.rememberUpdated(onSwipe, composer);
                    boolean swipeStateChanged = composer.changed(swipeState);
                    Object effect = composer.rememberedValue();
                    // The effect lambda is rebuilt when swipeState changes. launchedEffect is
                    // keyed on swipeState as well.
                    if (swipeStateChanged || effect == empty) {
                        effect = new StateLambda(dragState, swipeState);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeHelpers.launchedEffect(swipeState, (Transformer) effect, composer);
                    // The | operator runs all three change checks on every pass. The pointer
                    // handler is rebuilt when the scope, the swipe state or the updated callback
                    // holder changes.
                    boolean depsChanged = composer.changedInstance(scope) | composer.changed(swipeState)
                            | composer.changed(currentOnSwipe);
                    Object handler = composer.rememberedValue();
                    if (depsChanged || handler == empty) {
                        handler = new PointerHandler(scope, dragState, swipeState, currentOnSwipe);
                        composer.updateRememberedValue(handler);
                    }
                    // The modifier is keyed on swipeState and wraps the remembered handler.
                    UiModifier swipeModifier = PointerInputModifiers.pointerInput(modifier, swipeState,
                            (PointerInputEventHandler) handler);
                    composer.end(false);
                    return swipeModifier;
                }
        }
    }

    /**
     * General constructor used for all kinds. The caller decides what first and second hold for
     * the branch that the kind selects.
     */
    public ComposableContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
