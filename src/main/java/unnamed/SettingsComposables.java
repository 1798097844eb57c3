/*
 * Packs 29 small two-argument functions into one class, and the kind byte fixed at construction
 * picks which body invoke runs. The bodies fall into groups: layout arithmetic (kinds 0 and 1),
 * composable blocks for settings, status and onboarding screens (4 to 14), coroutine-context
 * folding (15, 17, 18), state saving for lists and registries (20, 21), screen-slot launchers (22
 * to 26) and intrinsic-size queries (27 and up). Composable kinds take a Composer and an Integer
 * flag word and return Unit. Kinds 9, 12 and 14 also create a kind 1 instance and pass it to
 * BorderSpec as the alignment function.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.elvadex.app.KcApplication;
import org.elvadex.app.R;

public final class SettingsComposables implements ComposeFunction {
    /**
     * Selects the branch of invoke and is never reassigned after construction; any value outside 0
     * to 28 runs the default branch, which asks for the maximum intrinsic height.
     */
    public final byte kind;

    public SettingsComposables(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj;
                // Returns half the incoming size, rounded: 7 gives 3.5, which rounds to 4, and 10
                // gives 5; the second argument is not read.
                return Math.round((1.0f + 0.0f) * ((intValue - 0) / 2.0f));
            }
            case 1: {
                int intValue2 = (Integer) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // For left-to-right the factor (1 + f2) is 0, so the result is always 0; for
                // right-to-left it is 2, so the whole size comes back, e.g. 10 gives 0 in LTR and
                // 10 in RTL, which places content at the start edge in either direction.
                float f2 = layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f;
                return Math.round((1.0f + f2) * (intValue2 / 2.0f));
            }
            case 2: {
                ReadableState event = (ReadableState) obj2;
                return event.getValue();
            }
            case 3: {
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Fold step that joins elements with commas: starting from an empty string,
                // folding A then B yields "A", then "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The low flag bit, and whether the low two bits differ from 2, decide whether the
                // body must run: flags 2 passes (0, false) and flags 3 passes (1, true). When the
                // composer declines, skipToGroupEnd keeps the content emitted before.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Emits only an empty replace group, so this block draws nothing when it runs.
                    composer.startReplaceGroup(-333872928);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Unlike kind 4, nothing at all is emitted when the body runs; the composer is
                // only called on the skip path.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String text = StringResources.get(R.string.devices_this_root);
                    TextStyle textStyle = MaterialTheme.DEFAULT.labelStyle;
                    TextCompose.text(text, null, TextColor.PRIMARY, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Padding is 32 horizontally and 22 vertically, and the children are centered:
                    // a progress indicator, a 14-unit spacer and the wiping message.
                    Modifier modifier = PaddingHelper.paddingSymmetric(EmptyModifier.INSTANCE, 32.0f, 22.0f);
                    HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
                    BoxMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Arrangements.CENTER, alignment, composer, 48);
                    // Key hash, locals and the materialized modifier are read before the node is
                    // started, because the setters below write these values into that node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalsSnapshot locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A new layout node is created only while the composer is inserting; on later
                    // compositions the existing node is reused and the same setters are applied to
                    // it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetHelper.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeSetHelper.update(composer, NodeSetters.SET_LOCALS, locals);
                    NodeSetHelper.updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeSetHelper.updateNode(composer, NodeSetters.INIT);
                    NodeSetHelper.update(composer, NodeSetters.SET_MODIFIER, materialized);
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    Spacers.spacer(composer, Modifiers.height(EmptyModifier.INSTANCE, 14.0f));
                    TextCompose.text(StringResources.get(R.string.closing_wiping), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(ThemeLocal.LOCAL)).bodyStyle, composer, 0, 0, 131070);
                    // Closes the node group opened by startReusableNode; the two calls must stay
                    // paired.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextCompose.text(StringResources.get(R.string.admin_only_write), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The Activity read from the composition local serves as the Context for
                    // preferences, and every chip's click handler captures it.
                    Context context = (Activity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    KcApplication application = (KcApplication) AppContext.instance;
                    // The chosen language is stored under "lang" in the "kc_locale" preferences
                    // file, opened with mode 0, i.e. private.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("kc_locale", 0);
                    String current = "";
                    String string = sharedPreferences.getString("lang", "");
                    if (string != null) {
                        current = string;
                    }
                    // A missing or null stored value has already become the empty string here, and
                    // an empty value falls back to the device language, so a device set to "fr"
                    // with nothing saved highlights no chip.
                    if (current.length() == 0) {
                        current = Locale.getDefault().getLanguage();
                    }
                    String title = context.getResources().getString(R.string.language);
                    Modifier companion = EmptyModifier.INSTANCE;
                    DialogCompose.sectionHeader(title, PaddingHelper.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, null, composer, 0, 28);
                    // Row spacing is 8 and kind 1 is the alignment function, so the chips start at
                    // the leading edge in both layout directions.
                    BorderSpec borderSpec = new BorderSpec(8.0f, true, new SettingsComposables((byte) 1));
                    Modifier modifier = PaddingHelper.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    RowMeasurePolicy measurePolicy = RowMeasure.measurePolicy(borderSpec, Alignments.TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalsSnapshot locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetHelper.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeSetHelper.update(composer, NodeSetters.SET_LOCALS, locals);
                    NodeSetHelper.updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeSetHelper.updateNode(composer, NodeSetters.INIT);
                    NodeSetHelper.update(composer, NodeSetters.SET_MODIFIER, materialized);
                    // A replace group wraps the loop, so the chips' remembered handlers sit in
                    // their own group; endGroup(false) closes it before endGroup(true) closes the
                    // row node.
                    composer.startReplaceGroup(1622387395);
                    // Each item carries a language code in first and its display label in second;
                    // the list order sets the chip order.
                    for (CipherOutput item : (List<CipherOutput>) MessageUtils.listOf(new CipherOutput[]{
                            new CipherOutput("tr", "T\u00fcrk\u00e7e"), new CipherOutput("en", "English"),
                            new CipherOutput("de", "Deutsch")})) {
                        String code = (String) item.first;
                        String label = (String) item.second;
                        // Only the chip whose code equals the current language is drawn Solid; if
                        // the current language is none of tr, en or de, all three stay Default.
                        ButtonStyle buttonStyle = Intrinsics.areEqual(code, current) ? ButtonStyle.Solid : ButtonStyle.Default;
                        LayoutWeight chipSpec = new LayoutWeight(1.0f, true);
                        // Uses | rather than || so all three changed checks run on every pass and
                        // each one records its value, keeping the remembered slots in step.
                        boolean changed = composer.changed(code) | composer.changed(current) | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        // The handler is rebuilt when the code, the current language or the
                        // context differs from the previous composition, or when nothing is stored
                        // yet; otherwise the chip gets the same remembered instance.
                        if (changed || onClick == EmptyMarker.EMPTY) {
                            onClick = new AnimationSpec(code, current, context, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        ChipCompose.chip(label, (ValueProvider) onClick, chipSpec, buttonStyle, false, false, null, composer, 0, 240);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    DialogCompose.sectionHeader(StringResources.get(R.string.edit_profile), PaddingHelper.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, null, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The version name and number are both passed as format arguments to
                    // version_fmt.
                    String text = StringResources.get(R.string.version_fmt, "1.34.0", 30);
                    TextStyle textStyle = MaterialTheme.DEFAULT.captionStyle;
                    long color = TextColor.SECONDARY;
                    TextCompose.text(text, PaddingHelper.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), color, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Title and description are stacked with 8 between them and aligned to the
                    // start.
                    BoxMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(new BorderSpec(8.0f, true, new SettingsComposables((byte) 1)), Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalsSnapshot locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetHelper.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeSetHelper.update(composer, NodeSetters.SET_LOCALS, locals);
                    NodeSetHelper.updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeSetHelper.updateNode(composer, NodeSetters.INIT);
                    NodeSetHelper.update(composer, NodeSetters.SET_MODIFIER, materialized);
                    String text = StringResources.get(R.string.delete_account);
                    Typography appTheme = MaterialTheme.DEFAULT;
                    TextStyle titleStyle = appTheme.titleStyle;
                    TextCompose.text(text, null, TextColor.PRIMARY, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    String description = StringResources.get(R.string.delete_account_desc);
                    TextStyle bodyStyle = appTheme.bodyStyle;
                    TextCompose.text(description, null, TextColor.SECONDARY, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String text = StringResources.get(R.string.peer_key_not_ready);
                    TextStyle textStyle = MaterialTheme.DEFAULT.bodyStyle;
                    TextCompose.text(text, null, TextColor.WARNING, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The three onboarding steps are spaced 14 apart, and each is numbered by the
                    // literal string passed to it.
                    BoxMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(new BorderSpec(14.0f, true, new SettingsComposables((byte) 1)), Alignments.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalsSnapshot locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetHelper.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeSetHelper.update(composer, NodeSetters.SET_LOCALS, locals);
                    NodeSetHelper.updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeSetHelper.updateNode(composer, NodeSetters.INIT);
                    NodeSetHelper.update(composer, NodeSetters.SET_MODIFIER, materialized);
                    OnboardingSteps.step("1", StringResources.get(R.string.create_account), StringResources.get(R.string.create_account_desc), composer, 6);
                    OnboardingSteps.step("2", StringResources.get(R.string.join_invite), StringResources.get(R.string.join_invite_desc), composer, 6);
                    OnboardingSteps.step("3", StringResources.get(R.string.talk_safe), StringResources.get(R.string.talk_safe_desc), composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Adds the element to the context while keeping the interceptor element outermost
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext result = element;
                // Removing the element's key first means an existing element with the same key is
                // replaced, not duplicated.
                CoroutineContext removed = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // Outcomes: an empty remainder gives the element alone; no interceptor gives
                // Joined(element, rest); an interceptor with nothing else gives
                // Joined(interceptor, element); otherwise Joined(interceptor, Joined(element, rest
                // without the interceptor)).
                if (removed != empty) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(key);
                    if (interceptor == null) {
                        result = new JoinedContext(element, removed);
                    } else {
                        CoroutineContext left = removed.minusKey(key);
                        if (left == empty) {
                            result = new JoinedContext(interceptor, result);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(element, left));
                        }
                    }
                }
                return result;
            }
            case 16:
                // Returns the Boolean argument unchanged; the second argument is ignored.
                return (Boolean) obj;
            case 17:
                // Kinds 17 and 18 have identical bodies and simply add the element to the context.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 18:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 19:
                // Compares with Intrinsics.areEqual, so two nulls count as equal.
                return Intrinsics.areEqual(obj, obj2);
            case 20: {
                // Captures the scroll position as [firstVisibleIndex, firstVisibleOffset]; for
                // example, item 5 scrolled by 120 gives [5, 120].
                Integer[] values = new Integer[2];
                ListState state = (ListState) obj2;
                values[0] = state.firstVisibleIndex();
                values[1] = state.firstVisibleOffset();
                return MessageUtils.listOf(values);
            }
            case 21: {
                Map map = ((StateRegistry) obj2).saveAll();
                // An empty map becomes null, so a registry with nothing to save stores no entry.
                return map.isEmpty() ? null : map;
            }
            case 22:
                // Kinds 22 to 26 each call one screen slot with ChangedFlags.update(1); 22 and 26
                // are identical, as are 24 and 25.
                ComposeLambdaFactory.mainContent((Composer) obj, ChangedFlags.update(1));
                return unit;
            case 23:
                ComposeLambdaFactory.topBar((Composer) obj, ChangedFlags.update(1));
                return unit;
            case 24:
                ComposeLambdaFactory.bottomBar((Composer) obj, ChangedFlags.update(1));
                return unit;
            case 25:
                ComposeLambdaFactory.bottomBar((Composer) obj, ChangedFlags.update(1));
                return unit;
            case 26:
                ComposeLambdaFactory.mainContent((Composer) obj, ChangedFlags.update(1));
                return unit;
            case 27:
                // Kinds 27, 28 and the default answer intrinsic width or height queries for the
                // size passed as the second argument.
                return ((IntrinsicMeasurable) obj).maxIntrinsicWidth((Integer) obj2);
            case 28:
                return ((IntrinsicMeasurable) obj).minIntrinsicWidth((Integer) obj2);
            default:
                return ((IntrinsicMeasurable) obj).maxIntrinsicHeight((Integer) obj2);
        }
    }

    /**
     * The int argument is ignored; only the byte is stored.
     */
    public SettingsComposables(int i, byte b) {
        this.kind = b;
    }
}
