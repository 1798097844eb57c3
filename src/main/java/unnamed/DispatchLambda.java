/*
 * Holds up to two captured values and a type byte, and on invoke runs the switch branch that byte
 * selects, so one class serves as many small UI callbacks. Most branches are composable bodies
 * that take a composer in arg1 and change bits in arg2, and either emit text, chips, layout nodes
 * or empty states, or skip to the group end. Branches 9 and 11 instead build and return a modifier
 * element. Branch 10 receives a style and a character range and attaches a typeface span to a
 * captured Spannable. Cached objects are stored per call position and are created only when the
 * stored slot still holds the empty sentinel.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.elvadex.app.R;

public final class DispatchLambda implements Function3Lambda {
    /**
     * Selects the switch branch; values 0 to 12 have their own case, and every other value,
     * including negative bytes, runs the default branch.
     */
    public final byte type;
    /**
     * Captured values whose types depend on type; each branch casts them, so a mismatched pair
     * fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    // Each type is a separate composable body or callback sharing this class.
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Sentinel that rememberedValue returns when nothing is stored yet at the current slot;
        // branches compare against it so their cached objects are created only once.
        Object empty = ComposerSentinels.empty;
        EmptyModifier modifier = EmptyModifier.instance;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                List<String> list = (List) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // The body runs only when the change bits and composer state require it; otherwise
                // skipToGroupEnd keeps the previously emitted text in place.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Formats search_results with the query and the hit count; query "ann" with 3
                    // results passes ("ann", 3).
                    String string = StringResources.get(R.string.search_results, (String) first, Integer.valueOf(list.size()));
                    TextStyle textStyle = AppTypography.styles.caption;
                    long color = TextColor.muted;
                    TextCompose.basicText(string, PaddingHelper.padding(EmptyModifier.instance, 4.0f, 8.0f, 0.0f, 0.0f, 12), color, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    int topPadding = 12;
                    // padded is built while topPadding is still 12, so the reset below changes
                    // only the icon color, never the padding.
                    ComposeElement padded = (ComposeElement) PaddingHelper.padding(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
                    String query = (String) first;
                    AppViewModel viewModel = (AppViewModel) second;
                    // There are three states. A query under 2 characters shows the search_who
                    // prompt with the hint. A longer query while a search runs shows searching
                    // with no subtitle. Otherwise the no_results title is shown with the query
                    // placed in search_none.
                    String title = query.length() < 2 ? StringResources.get(R.string.search_who) : viewModel.isSearching() ? StringResources.get(R.string.searching) : StringResources.get(R.string.no_results);
                    String subtitle = query.length() < 2 ? StringResources.get(R.string.search_hint) : viewModel.isSearching() ? null : StringResources.get(R.string.search_none, query);
                    // topPadding doubles as a flag and stays 12 only in the no-results state;
                    // query "ab" with no search running keeps 12 and picks IconColors.noResults,
                    // while query "a" sets 0 and picks IconColors.search.
                    if (query.length() < 2 || viewModel.isSearching()) {
                        topPadding = 0;
                    }
                    EmptyStateView.show(title, padded, subtitle, topPadding != 0 ? IconColors.noResults : IconColors.search, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // builder fills the ContentBuilder with items; contentState is only passed through
                // to render.
                Function1 builder = (Function1) first;
                ListState contentState = (ListState) second;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new LazyItems();
                        composer.updateRememberedValue(remembered);
                    }
                    LazyItems contentBuilder = (LazyItems) remembered;
                    // Clearing first is required because the same builder survives recompositions;
                    // without it every pass would append its items again and duplicate entries.
                    contentBuilder.items.clear();
                    builder.invoke(contentBuilder);
                    contentBuilder.render(contentState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposeFunction content = (ComposeFunction) arg0;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                // When the caller sent no information about content (both bits of mask 6 are
                // zero), it is compared with the previous composition: 4 marks it as changed, 2 as
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                // Mask 19 adds those content bits to the skip test. changed 18 (16 plus the
                // unchanged 2) allows skipping, while changed 4 after a new content instance gives
                // 4 rather than 18, so the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The box is aligned top-start, so the placeholder and content both start at
                    // the top-left corner and overlap.
                    LayoutPolicy boxPolicy = BoxLayouts.policy(Alignments.topStart, false);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    ComposeElement element = LayoutNodeFactory.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    // inserting is true on the first composition at this position, when a new node
                    // is created; otherwise the existing node is reused and the setters below
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Every node built in this class receives its setters in the same sequence:
                    // policy, locals, key hash, attach, then modifier.
                    NodeSetHelper.set(composer, NodeSetters.setPolicy, boxPolicy);
                    NodeSetHelper.set(composer, NodeSetters.setLocals, locals);
                    NodeSetHelper.setHash(composer, hash, NodeSetters.setKeyHash);
                    NodeSetHelper.run(composer, NodeSetters.attach);
                    NodeSetHelper.set(composer, NodeSetters.setModifier, element);
                    String text = (String) first;
                    String placeholder = (String) second;
                    // The placeholder is drawn only for empty text with a non-null placeholder;
                    // the other branch opens an empty group under a different key, so the two
                    // shapes never share slot contents.
                    if (text.length() == 0 && placeholder != null) {
                        composer.startReplaceGroup(-261013399);
                        TextStyle placeholderStyle = ((Typography) composer.consume(ThemeLocal.local)).placeholder;
                        TextCompose.basicText(placeholder, null, TextColor.hint, 0L, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 384, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-267785845);
                    }
                    // Closes whichever replace group was opened above before content is emitted,
                    // so content keeps the same position in both cases.
                    composer.endGroup(false);
                    // Forwards only the mask-14 bits that describe content, letting content skip
                    // on its own when it is unchanged.
                    content.invoke(composer, changed & 14);
                    // Closes the box node begun by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                WritableState newCommunityState = (WritableState) first;
                WritableState discoverState = (WritableState) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The column is wrapped in the tour highlight modifier labeled comm_head.
                    ComposeElement modifierTourHighlight = TourSteps.tourHighlight(54, composer, modifier, "comm_head");
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    ComposeElement element = LayoutNodeFactory.materialize(composer, modifierTourHighlight);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetHelper.set(composer, NodeSetters.setPolicy, columnPolicy);
                    NodeSetHelper.set(composer, NodeSetters.setLocals, locals);
                    NodeSetHelper.setHash(composer, hash, NodeSetters.setKeyHash);
                    NodeSetHelper.run(composer, NodeSetters.attach);
                    NodeSetHelper.set(composer, NodeSetters.setModifier, element);
                    String title = StringResources.get(R.string.your_communities);
                    TextStyle titleStyle = AppTypography.styles.title;
                    long titleColor = TextColor.primary;
                    TextCompose.basicText(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    CommonTexts.hint(StringResources.get(R.string.your_communities_desc), null, AppTypography.descriptionStyle, composer, 0, 2);
                    Spacers.spacer(composer, Modifiers.height(modifier, 8.0f));
                    // Row children are spaced 8 apart and centered vertically.
                    fm alignment = new fm((byte) 1);
                    RowPolicy rowPolicy = RowSupport.rowMeasurePolicy(new SpacedArrangement(8.0f, true, alignment), Alignments.centerVertically, composer, 0);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    ComposeElement rowElement = LayoutNodeFactory.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetHelper.set(composer, NodeSetters.setPolicy, rowPolicy);
                    NodeSetHelper.set(composer, NodeSetters.setLocals, rowLocals);
                    NodeSetHelper.setHashAndRun(rowHash, composer, NodeSetters.setKeyHash, composer, NodeSetters.attach);
                    NodeSetHelper.set(composer, NodeSetters.setModifier, rowElement);
                    String newCommunityLabel = StringResources.get(R.string.new_community);
                    // This is remembered without a change check, so the click lambda keeps the
                    // state object captured on the first composition even if a different one is
                    // passed later; the discover click below behaves the same way.
                    Object newCommunityClick = composer.rememberedValue();
                    if (newCommunityClick == empty) {
                        newCommunityClick = new StateLambda(newCommunityState, (byte) 12);
                        composer.updateRememberedValue(newCommunityClick);
                    }
                    ChipCompose.chip(newCommunityLabel, (ValueProvider) newCommunityClick, null, ButtonStyle.Solid, false, false, null, composer, 3120, 244);
                    // The label toggles with discoverState: true shows close_discover, false shows
                    // discover.
                    String discoverLabel = ((Boolean) discoverState.getValue()).booleanValue() ? StringResources.get(R.string.close_discover) : StringResources.get(R.string.discover);
                    Object discoverClick = composer.rememberedValue();
                    if (discoverClick == empty) {
                        discoverClick = new StateLambda(discoverState, (byte) 13);
                        composer.updateRememberedValue(discoverClick);
                    }
                    ChipCompose.chip(discoverLabel, (ValueProvider) discoverClick, null, ButtonStyle.Default, false, false, null, composer, 3120, 244);
                    // The first endGroup closes the row node and the second closes the column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                WritableState leaveState = (WritableState) first;
                CommunityState communityState = (CommunityState) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    ComposeElement element = LayoutNodeFactory.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetHelper.set(composer, NodeSetters.setPolicy, columnPolicy);
                    NodeSetHelper.set(composer, NodeSetters.setLocals, locals);
                    NodeSetHelper.setHash(composer, hash, NodeSetters.setKeyHash);
                    NodeSetHelper.run(composer, NodeSetters.attach);
                    NodeSetHelper.set(composer, NodeSetters.setModifier, element);
                    Spacers.spacer(composer, Modifiers.height(modifier, 16.0f));
                    String leaveLabel = StringResources.get(R.string.leave_community);
                    // Unlike the clicks in branch 4, the leave lambda is rebuilt whenever
                    // leaveState differs from the previous composition.
                    boolean stateChanged = composer.changed(leaveState);
                    Object leaveClick = composer.rememberedValue();
                    if (stateChanged || leaveClick == empty) {
                        leaveClick = new StateLambda(leaveState, (byte) 27);
                        composer.updateRememberedValue(leaveClick);
                    }
                    ValueProvider onLeave = (ValueProvider) leaveClick;
                    // isLeaving fills the same argument position that branch 8 fills with its busy
                    // flag.
                    boolean leaving = communityState.isLeaving();
                    ChipCompose.chip(leaveLabel, onLeave, null, ButtonStyle.DangerMono, false, leaving, null, composer, 3072, 212);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                CommunityState communityState = (CommunityState) first;
                CoroutineScope taskScope = (CoroutineScope) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Using | rather than || makes both comparisons run on every pass, so the
                    // number of comparisons never depends on the first result; the LeaveLambda is
                    // rebuilt if either the scope or the state instance changed.
                    boolean anyChanged = composer.changedInstance(taskScope) | composer.changedInstance(communityState);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        remembered = new LeaveLambda(taskScope, communityState, (byte) 19);
                        composer.updateRememberedValue(remembered);
                    }
                    CommunityComposables.content(communityState, (Function1) remembered, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String name = (String) first;
                Integer memberCount = (Integer) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    ComposeElement element = LayoutNodeFactory.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetHelper.set(composer, NodeSetters.setPolicy, columnPolicy);
                    NodeSetHelper.set(composer, NodeSetters.setLocals, locals);
                    NodeSetHelper.setHash(composer, hash, NodeSetters.setKeyHash);
                    NodeSetHelper.run(composer, NodeSetters.attach);
                    NodeSetHelper.set(composer, NodeSetters.setModifier, element);
                    DialogCompose.sectionHeader(StringResources.get(R.string.management), null, 0L, null, composer, 0, 30);
                    Spacers.spacer(composer, Modifiers.height(modifier, 4.0f));
                    TextStyle headingStyle = AppTypography.styles.heading;
                    long headingColor = TextColor.primary;
                    TextCompose.basicText(name, null, headingColor, 0L, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
                    // The member-count line appears only when memberCount is non-null; each branch
                    // opens a replace group under its own key, and the group is closed right
                    // after.
                    if (memberCount != null) {
                        composer.startReplaceGroup(-147575205);
                        CommonTexts.hint(StringResources.get(R.string.n_members, memberCount), null, null, composer, 0, 6);
                    } else {
                        composer.startReplaceGroup(-294330734);
                    }
                    composer.endGroup(false);
                    // Closes the column node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                AppViewModel viewModel = (AppViewModel) first;
                WritableState confirmation = (WritableState) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TaskState deletion = viewModel.deletion;
                    // The label and the flags below all read isBusy: while a deletion runs, the
                    // label switches to deleting and the chip is disabled.
                    String label = deletion.isBusy() ? StringResources.get(R.string.deleting) : StringResources.get(R.string.delete_account);
                    // Enabling needs non-blank confirmation text and no deletion in progress; "
                    // " stays disabled, while "yes" with an idle deletion enables the chip.
                    boolean enabled = !Strings.isBlank((String) confirmation.getValue()) && !deletion.isBusy();
                    boolean busy = deletion.isBusy();
                    ComposeElement fullWidth = Modifiers.fillMaxWidth(modifier, 1.0f);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The ViewModelLambda is rebuilt when the view model instance changes;
                    // confirmation is captured without a check of its own.
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ViewModelLambda(viewModel, confirmation, (byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    ChipCompose.chip(label, (ValueProvider) remembered, fullWidth, ButtonStyle.DangerMono, enabled, busy, null, composer, 3456, 192);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ValueProvider valueProvider = (ValueProvider) first;
                Function1 transform = (Function1) second;
                UiComposer composer = (UiComposer) arg1;
                // Returns a modifier element instead of unit; the replace group opened here is
                // closed just before the return.
                composer.startReplaceGroup(759876635);
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // derive runs once with valueProvider, and later compositions reuse the stored
                    // state even if a different provider is captured.
                    rememberedState = DerivedStates.derive(valueProvider);
                    composer.updateRememberedValue(rememberedState);
                }
                ReadableState derivedState = (ReadableState) rememberedState;
                Object rememberedAnimation = composer.rememberedValue();
                // The AnimatedValue starts at the derived state's current value, with the
                // threshold wrapped as a PackedOffset.
                if (rememberedAnimation == empty) {
                    PackedOffset initial = (PackedOffset) derivedState.getValue();
                    long packed = initial.packed;
                    TwoWayConverter converter = AnimationDefaults.converter;
                    long threshold = AnimationDefaults.threshold;
                    PackedOffset thresholdOffset = new PackedOffset(threshold);
                    rememberedAnimation = new AnimatedValue(initial, converter, thresholdOffset, 8);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                AnimatedValue animatedValue = (AnimatedValue) rememberedAnimation;
                boolean animationChanged = composer.changedInstance(animatedValue);
                Object rememberedEffect = composer.rememberedValue();
                if (animationChanged || rememberedEffect == empty) {
                    rememberedEffect = new EffectLambda(derivedState, animatedValue, null, (byte) 21);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed on the constant unit, so recomposition alone does not
                // restart it; it is rebuilt only when the AnimatedValue instance differs.
                Effects.launched(composer, (ComposeFunction) rememberedEffect, unit);
                AnimState animationState = animatedValue.state;
                boolean stateChanged = composer.changed(animationState);
                Object rememberedReader = composer.rememberedValue();
                if (stateChanged || rememberedReader == empty) {
                    // The reader lambda given to transform reads the animation state, so the
                    // returned modifier follows the animated value rather than the raw derived
                    // one.
                    rememberedReader = new StateReadLambda(animationState, (byte) 0);
                    composer.updateRememberedValue(rememberedReader);
                }
                ComposeElement result = (ComposeElement) transform.invoke((ValueProvider) rememberedReader);
                composer.endGroup(false);
                return result;
            }
            case 10: {
                Spannable spannable = (Spannable) first;
                TypefaceHost typefaceHost = (TypefaceHost) second;
                // arg0 is the span style, and arg1 and arg2 are the start and end of the range the
                // span covers.
                SpanStyleSpec spanStyle = (SpanStyleSpec) arg0;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                FontFamilyRef fontFamily = spanStyle.fontFamily;
                FontVariation fontWeight = spanStyle.fontWeight;
                // Missing attributes fall back to defaults: weight to WeightSpec.normal, style to
                // 0, synthesis to 65535.
                FontVariation weight = fontWeight == null ? FontVariation.normal : fontWeight;
                FontStyleValue fontStyle = spanStyle.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                SynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
                int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                FontResolverState resolverState = (FontResolverState) typefaceHost.state;
                ResolveResult result = ((FontResolver) resolverState.fontResolver).resolve(fontFamily, weight, style, synthesis);
                Typeface typeface;
                // A result that is not an ImmutableResult is prepended to the resolver's
                // lastResult chain, with the old head as its next link, and the typeface is read
                // from the new entry; an immutable result gives its value directly.
                if (!(result instanceof ImmutableResult)) {
                    ResolvedEntry previous = resolverState.lastResult;
                    typeface = (Typeface) (resolverState.lastResult = new ResolvedEntry(result, previous)).value;
                } else {
                    typeface = (Typeface) ((ImmutableResult) result).value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take this typeface.
                spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                return unit;
            }
            case 11: {
                Function1 callback = (Function1) first;
                ConfigHolder configHolder = (ConfigHolder) second;
                UiComposer composer = (UiComposer) arg1;
                // Builds and returns a pointer-input modifier; the group opened here is closed
                // just before the return.
                composer.startReplaceGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = Effects.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope taskScope = (CoroutineScope) rememberedScope;
                Object rememberedHolder = composer.rememberedValue();
                if (rememberedHolder == empty) {
                    // The shared holder starts at null and is passed to both the dispose lambda
                    // and the gesture handler, so both work on one state.
                    rememberedHolder = StateFactory.mutable(null);
                    composer.updateRememberedValue(rememberedHolder);
                }
                WritableState writableState = (WritableState) rememberedHolder;
                // rememberUpdated keeps the latest callback in a state object, so the handler can
                // read the current callback.
                WritableState latestCallback = StateFactory.rememberUpdated(callback, composer);
                boolean configChanged = composer.changed(configHolder);
                Object rememberedDispose = composer.rememberedValue();
                // When configHolder changes, the dispose lambda is rebuilt and the disposable
                // effect, keyed on configHolder, restarts with it.
                if (configChanged || rememberedDispose == empty) {
                    rememberedDispose = new DisposeLambda(writableState, configHolder, (byte) 0);
                    composer.updateRememberedValue(rememberedDispose);
                }
                Effects.disposable(configHolder, (Function1) rememberedDispose, composer);
                // Again | keeps all three comparisons running on every pass; the handler is
                // replaced when the scope, config or callback holder changes.
                boolean anyChanged = composer.changedInstance(taskScope) | composer.changed(configHolder) | composer.changed(latestCallback);
                Object rememberedHandler = composer.rememberedValue();
                if (anyChanged || rememberedHandler == empty) {
                    rememberedHandler = new GestureHandler(taskScope, writableState, configHolder, latestCallback);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // configHolder is also the pointer-input key, which ties the gesture handler's
                // lifetime to it.
                ComposeElement result = PointerInputs.pointerInput(modifier, configHolder, (PointerInputEventHandler) rememberedHandler);
                composer.endGroup(false);
                return result;
            }
            case 12: {
                AppViewModel mainViewModel = (AppViewModel) first;
                ValueProvider onClick = (ValueProvider) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The label joins safety_number, a middle dot and either verified or
                    // not_verified, chosen by isVerified.
                    String label = Strings.join(StringResources.get(R.string.safety_number), " · ", StringResources.get(mainViewModel.isVerified() ? R.string.verified : R.string.not_verified));
                    ComposeElement fullWidth = Modifiers.fillMaxWidth(modifier, 1.0f);
                    ChipCompose.chip(label, onClick, fullWidth, null, false, false, null, composer, 384, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                GroupData groupData = (GroupData) first;
                VerifyState verifyState = (VerifyState) second;
                UiComposer composer = (UiComposer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // If either value is missing, only chat_not_found is shown and no partial
                    // header is drawn.
                    if (groupData == null || verifyState == null) {
                        composer.startReplaceGroup(-871481171);
                        TextCompose.basicText(StringResources.get(R.string.chat_not_found), null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.styles.body, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        // An empty replace group under its own key keeps the group structure
                        // parallel to the error branch; the real content is emitted after it,
                        // outside any replace group.
                        composer.startReplaceGroup(-881465310);
                        composer.endGroup(false);
                        TextCompose.basicText(groupData.name, null, TextColor.primary, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.styles.subtitle, composer, 0, 0, 131066);
                        // Gaps of 6 and 16 separate the name, the description and the verification
                        // content.
                        ModifierNodeKt.Spacer(6, composer, 6);
                        CommonTexts.hint(StringResources.get(R.string.group_verify_desc), null, null, composer, 0, 6);
                        ModifierNodeKt.Spacer(16, composer, 6);
                        VerifyViews.content(verifyState, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The argument order is first, second, type, which differs from the order the fields are
     * declared in.
     */
    public DispatchLambda(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
