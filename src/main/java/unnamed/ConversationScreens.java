/*
 * Compose UI for the main conversation area and its helpers. ConversationContent remembers a nav
 * controller, reads the current route from its target state, derives route flags, remembers three
 * boolean states, a float state and a set of callbacks, starts route- and biometric-driven
 * effects, and passes it all to a scaffold through HomeScreenContent. The other methods serve that
 * screen: resetting the chat session, copying text, sharing the open group or chat, navigating,
 * showing an options sheet and emitting modifier nodes. Slots must be read in the same order on
 * every composition, since each nextSlot is paired with an updateValue when replaced.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.PersistableBundle;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import org.elvadex.app.R;

public abstract class ConversationScreens {
    public static final SectionContent contentSection;
    public static final SectionContent screenContentSection;

    static {
        // Both sections are built once at class load and shared by all callers, each wrapping its
        // own lambda.
        ActionSpec contentLambda = new ActionSpec();
        contentSection = new SectionContent(-1571120048, false, contentLambda);
        ScreenContentLambda screenContentLambda = new ScreenContentLambda((byte) 6);
        screenContentSection = new SectionContent(-1455401925, false, screenContentLambda);
    }

    /**
     * i carries the caller's change bits and is stored unchanged for the restart block at the end.
     */
    public static final void ConversationContent(AppViewModel appViewModel, Composer composer, int i) {
        appViewModel.getClass();
        GroupScreenState shareController = appViewModel.fileSharing;
        composer.startRestartGroup(-750488268);
        // Adds 4 when appViewModel differs from the last composition and 2 when it does not; the
        // second shouldCompose argument is false only for a low-bit pattern of exactly 2.
        int i3 = i | (true != composer.changedInstance(appViewModel) ? 2 : 4);
        if (composer.shouldCompose(i3 & 1, (i3 & 3) != 2)) {
            Navigator[] navigatorArr = new Navigator[0];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] copyOf = Arrays.copyOf(navigatorArr, 0);
            NodeSetterKey saver = NodeSetterKey.INSTANCE;
            NavStateSaver keyBundle = new NavStateSaver(saver, new ContextAccess(context, (byte) 16), (byte) 25);
            boolean changed = composer.changedInstance(context);
            Object rememberedValue = composer.nextSlot();
            Object messageApi = ComposerSentinels.EMPTY;
            // Rebuilt when the Context instance changes or the slot still holds the EMPTY
            // sentinel, as it does on first composition; this test recurs for every remembered
            // value below.
            if (changed || rememberedValue == messageApi) {
                rememberedValue = new ContextCallback(context, (byte) 13);
                composer.updateValue(rememberedValue);
            }
            // Every later callback that captures this NavController is rebuilt whenever
            // changedInstance reports a new instance.
            NavController navController = (NavController) StateHelpers.rememberGraph(copyOf, keyBundle, (ValueProvider) rememberedValue, composer, 0, 4);
            BackStackEntry targetKey = (BackStackEntry) EffectHelpers.collectState(navController.targetState, null, composer, 48, 2).getValue();
            // route stays null while there is no target or the target has no destination; the
            // prefix tests below check for null before calling startsWith.
            NavDestination scaffoldValue = targetKey == null ? null : targetKey.destination;
            String route = scaffoldValue == null ? null : scaffoldValue.route;
            ScreenRoute.INSTANCE.getClass();
            // Linear scan for the ScreenRoute with a matching route; equals(null) is false, so a
            // null or unknown route leaves screenRoute null.
            Iterator it = ScreenRoute.ALL.iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (((ScreenRoute) candidate).route.equals(route)) {
                    break;
                }
            }
            ScreenRoute screenRoute = (ScreenRoute) candidate;
            boolean equal = Equality.equal(route, "chat");
            // z holds for the listed exact routes and for any route with a group-manage/ or
            // community-manage/ prefix; for example group-manage/7 gives true, while an unlisted
            // route such as settings gives false.
            boolean z = equal || Equality.equal(route, "add-friend") || Equality.equal(route, "conversations") || Equality.equal(route, "user-profile") || Equality.equal(route, "verify") || Equality.equal(route, "group-verify") || Equality.equal(route, "connection") || (route != null && TextUtils.startsWith(route, "group-manage/", false)) || (route != null && TextUtils.startsWith(route, "community-manage/", false));
            Context context2 = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] objArr = new Object[0];
            Object rememberedValue2 = composer.nextSlot();
            Object obj = rememberedValue2;
            // No inputs are checked, so each EmptyLambda here and in the two blocks below is
            // created only on first composition and then reused.
            if (rememberedValue2 == messageApi) {
                EmptyLambda emptyLambda = new EmptyLambda((byte) 25);
                composer.updateValue(emptyLambda);
                obj = emptyLambda;
            }
            // writableState, writableState2 and writableState3 are all read as Booleans further
            // down and feed both the effects and HomeScreenContent.
            WritableState writableState = (WritableState) StateHelpers.rememberState(objArr, (ValueProvider) obj, composer);
            Object[] objArr2 = new Object[0];
            Object rememberedValue3 = composer.nextSlot();
            Object obj2 = rememberedValue3;
            if (rememberedValue3 == messageApi) {
                EmptyLambda emptyLambda2 = new EmptyLambda((byte) 26);
                composer.updateValue(emptyLambda2);
                obj2 = emptyLambda2;
            }
            WritableState writableState2 = (WritableState) StateHelpers.rememberState(objArr2, (ValueProvider) obj2, composer);
            Object[] objArr3 = new Object[0];
            Object rememberedValue4 = composer.nextSlot();
            Object obj3 = rememberedValue4;
            if (rememberedValue4 == messageApi) {
                EmptyLambda emptyLambda3 = new EmptyLambda((byte) 27);
                composer.updateValue(emptyLambda3);
                obj3 = emptyLambda3;
            }
            WritableState writableState3 = (WritableState) StateHelpers.rememberState(objArr3, (ValueProvider) obj3, composer);
            Object rememberedValue5 = composer.nextSlot();
            Object obj4 = rememberedValue5;
            if (rememberedValue5 == messageApi) {
                // The float state starts at 0 and is shared by StateEffect and HomeScreenContent.
                obj4 = MutableFloatFactory.of(0.0f);
                composer.updateValue(obj4);
            }
            ScaleState scaleState = (ScaleState) obj4;
            WritableState rememberFrom = StateFactory.rememberFrom(appViewModel.appContainer.appState, composer);
            boolean booleanValue = ((Boolean) composer.consume(CompositionLocals.IS_COMPACT)).booleanValue();
            boolean booleanValue2 = ((Boolean) writableState.getValue()).booleanValue();
            // StateEffect is rebuilt when writableState, writableState3 or scaleState changes, and
            // is handed to runEffect together with writableState's current flag.
            boolean changedInstance = composer.changed(writableState) | composer.changed(writableState3) | composer.changedInstance(scaleState);
            Object rememberedValue6 = composer.nextSlot();
            Object obj5 = rememberedValue6;
            if (changedInstance || rememberedValue6 == messageApi) {
                obj5 = new StateEffect(scaleState, writableState, writableState3, null, (byte) 5);
                composer.updateValue(obj5);
            }
            FileInfoEffectRunner.runEffect(composer, (Function2) obj5, Boolean.valueOf(booleanValue2));
            // The share title and pending file are read from their flows on each composition and
            // passed to runEffect alongside the effect that uses them.
            String str = (String) shareController.titleFlow.getValue();
            boolean changed2 = composer.changedInstance(appViewModel);
            Object rememberedValue7 = composer.nextSlot();
            Object obj6 = rememberedValue7;
            if (changed2 || rememberedValue7 == messageApi) {
                obj6 = new LogoutEffect(appViewModel, null, (byte) 2);
                composer.updateValue(obj6);
            }
            FileInfoEffectRunner.runEffect(composer, (Function2) obj6, str);
            TunnelInfo pendingMessage = (TunnelInfo) shareController.fileFlow.getValue();
            boolean changed3 = composer.changedInstance(appViewModel) | composer.changedInstance(navController);
            Object rememberedValue8 = composer.nextSlot();
            Object obj7 = rememberedValue8;
            if (changed3 || rememberedValue8 == messageApi) {
                obj7 = new SuspendActionTask(appViewModel, navController, null, (byte) 12);
                composer.updateValue(obj7);
            }
            FileInfoEffectRunner.runEffect(composer, (Function2) obj7, pendingMessage);
            ValueProvider valueProvider;
            // The click handler depends on the route, and each branch sits in its own replace
            // group with a distinct key so switching routes never reuses another branch's slot.
            if (Equality.equal(route, "user-profile")) {
                composer.startReplaceGroup(1808440980);
                boolean changed4 = composer.changedInstance(appViewModel) | composer.changedInstance(navController);
                Object rememberedValue9 = composer.nextSlot();
                Object obj8 = rememberedValue9;
                if (changed4 || rememberedValue9 == messageApi) {
                    obj8 = new RouteCallback(appViewModel, navController, (byte) 1);
                    composer.updateValue(obj8);
                }
                valueProvider = (ValueProvider) obj8;
                composer.endGroup(false);
            } else if (Equality.equal(route, "chat")) {
                // On the chat route the handler is a ChatCallback, a FunctionReference that is
                // cast to ValueProvider after its group closes.
                composer.startReplaceGroup(1808825411);
                boolean changed5 = composer.changedInstance(appViewModel) | composer.changedInstance(navController);
                Object rememberedValue10 = composer.nextSlot();
                Object obj9 = rememberedValue10;
                if (changed5 || rememberedValue10 == messageApi) {
                    obj9 = new ChatCallback(appViewModel, navController);
                    composer.updateValue(obj9);
                }
                FunctionReference functionReference = (FunctionReference) obj9;
                composer.endGroup(false);
                valueProvider = (ValueProvider) functionReference;
            } else {
                // Every other route, including null, gets a GraphCallback built from the
                // NavController alone.
                composer.startReplaceGroup(1808853962);
                boolean changed6 = composer.changedInstance(navController);
                Object rememberedValue11 = composer.nextSlot();
                Object obj10 = rememberedValue11;
                if (changed6 || rememberedValue11 == messageApi) {
                    obj10 = new GraphCallback(navController, (byte) 3);
                    composer.updateValue(obj10);
                }
                valueProvider = (ValueProvider) obj10;
                composer.endGroup(false);
            }
            // valueProvider2 goes both to HomeScreenContent and to the FunctionCallback below, so
            // its identity decides when that callback is rebuilt.
            boolean changed7 = composer.changed(writableState2) | composer.changedInstance(appViewModel);
            Object rememberedValue12 = composer.nextSlot();
            Object obj11 = rememberedValue12;
            if (changed7 || rememberedValue12 == messageApi) {
                obj11 = new ChatStateCallback(appViewModel, writableState2, (byte) 0);
                composer.updateValue(obj11);
            }
            ValueProvider valueProvider2 = (ValueProvider) obj11;
            boolean changed8 = composer.changedInstance(appViewModel) | composer.changedInstance(navController);
            Object rememberedValue13 = composer.nextSlot();
            Object obj12 = rememberedValue13;
            if (changed8 || rememberedValue13 == messageApi) {
                obj12 = new RouteCallback(appViewModel, navController, (byte) 2);
                composer.updateValue(obj12);
            }
            // The chat flag, the user-profile flag, writableState3, the biometric flag and
            // writableState2 each go to an effectIf call as its first argument, paired with a
            // callback rebuilt only when its captured inputs change.
            EffectHelpers.effectIf(equal, (ValueProvider) obj12, composer, 0, 0);
            boolean equal2 = Equality.equal(route, "user-profile");
            boolean changed9 = composer.changedInstance(appViewModel) | composer.changedInstance(navController);
            Object rememberedValue14 = composer.nextSlot();
            Object obj13 = rememberedValue14;
            if (changed9 || rememberedValue14 == messageApi) {
                obj13 = new RouteCallback(appViewModel, navController, (byte) 3);
                composer.updateValue(obj13);
            }
            EffectHelpers.effectIf(equal2, (ValueProvider) obj13, composer, 0, 0);
            boolean booleanValue3 = ((Boolean) writableState3.getValue()).booleanValue();
            boolean changedInstance2 = composer.changed(writableState);
            Object rememberedValue15 = composer.nextSlot();
            Object obj14 = rememberedValue15;
            if (changedInstance2 || rememberedValue15 == messageApi) {
                obj14 = new DismissLambda(writableState, (byte) 17);
                composer.updateValue(obj14);
            }
            EffectHelpers.effectIf(booleanValue3, (ValueProvider) obj14, composer, 0, 0);
            TourController biometricState = appViewModel.biometricState;
            // The key is read before the effects so RouteEffect can both capture it and be run
            // with it; a different key instance rebuilds RouteEffect.
            TourStep key = biometricState.getKey();
            boolean isEnabled = biometricState.isShown();
            boolean changedInstance3 = composer.changed(biometricState);
            Object rememberedValue16 = composer.nextSlot();
            Object obj15 = rememberedValue16;
            if (changedInstance3 || rememberedValue16 == messageApi) {
                obj15 = new BiometricCallback(biometricState, (byte) 0);
                composer.updateValue(obj15);
            }
            EffectHelpers.effectIf(isEnabled, (ValueProvider) obj15, composer, 0, 0);
            // RouteEffect is rebuilt when the key, either state, the compact flag, the route or
            // the NavController changes.
            boolean changedInstance4 = composer.changed(key) | composer.changed(writableState) | composer.changed(writableState2) | composer.changedBoolean(booleanValue) | composer.changed(route) | composer.changedInstance(navController);
            Object rememberedValue17 = composer.nextSlot();
            Object obj16 = rememberedValue17;
            if (changedInstance4 || rememberedValue17 == messageApi) {
                obj16 = new RouteEffect(key, booleanValue, route, navController, writableState, writableState2, null);
                composer.updateValue(obj16);
            }
            FileInfoEffectRunner.runEffect(composer, (Function2) obj16, key);
            // The enabled flag is read again here for BiometricEffect, which also captures route
            // and navController.
            Boolean valueOf = Boolean.valueOf(biometricState.isShown());
            boolean changedInstance5 = composer.changed(biometricState) | composer.changed(route) | composer.changedInstance(navController);
            Object rememberedValue18 = composer.nextSlot();
            Object obj17 = rememberedValue18;
            if (changedInstance5 || rememberedValue18 == messageApi) {
                obj17 = new BiometricEffect(biometricState, route, navController, null, (byte) 4);
                composer.updateValue(obj17);
            }
            FileInfoEffectRunner.runEffect(composer, (Function2) obj17, valueOf);
            boolean booleanValue4 = ((Boolean) writableState2.getValue()).booleanValue();
            boolean changedInstance6 = composer.changed(valueProvider2);
            Object rememberedValue19 = composer.nextSlot();
            Object obj18 = rememberedValue19;
            if (changedInstance6 || rememberedValue19 == messageApi) {
                obj18 = new FunctionCallback(valueProvider2, (byte) 1);
                composer.updateValue(obj18);
            }
            EffectHelpers.effectIf(booleanValue4, (ValueProvider) obj18, composer, 0, 0);
            // The tour steps come from biometricState, and HomeScreenContent receives every value
            // derived above, so a new value for the screen has to be added to this constructor.
            ScaffoldHelper.scaffold(TourSteps.DEFAULT.steps(biometricState), ComposeLambdaFactory.composableLambda(1567529460, new HomeScreenContent(booleanValue, screenRoute, appViewModel, writableState, navController, scaleState, biometricState, rememberFrom, route, equal, z, valueProvider, writableState2, valueProvider2, context2, writableState3), composer), composer, 56);
        } else {
            // When nothing changed, skipping to the group end leaves every remembered slot
            // untouched.
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        // A null record means there is no scope to restart; otherwise the stored block holds the
        // same appViewModel and the caller's original i rather than i3.
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadingScreenLambda(appViewModel, i, (byte) 6);
        }
    }

    /**
     * Cancels a running session before detaching it, so the handle is not lost; a null session
     * skips only the cancel. generation grows by one on every call, giving each reset a new
     * number.
     */
    public static final void resetChat(AppViewModel appViewModel, NavController navController) {
        appViewModel.getClass();
        ChatState sessionState = appViewModel.chatController;
        sessionState.getClass();
        sessionState.searchText.setValue("");
        sessionState.setSearchResults(null);
        Job sessionHandle = sessionState.activeSession;
        if (sessionHandle != null) {
            sessionHandle.cancel(null);
        }
        sessionState.activeSession = null;
        sessionState.generation++;
        sessionState.setSearching(false);
        sessionState.reset(false, true);
        // Results are cleared again after resetState, so whatever resetState leaves there is
        // discarded before popAll empties the back stack.
        sessionState.setSearchResults(null);
        navController.popAll();
    }

    /**
     * Copies str as plain text and shows the copied toast; when z is true the clip description
     * carries the platform's IS_SENSITIVE extra.
     */
    public static final void copyToClipboard(Context context, String str, boolean z) {
        Object systemService = context.getSystemService("clipboard");
        // A missing or unexpected service yields null; the clip is then not set, but the toast
        // still appears.
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        ClipData newPlainText = ClipData.newPlainText("ElvaDex", str);
        if (z) {
            ClipDescription description = newPlainText.getDescription();
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
            description.setExtras(persistableBundle);
        }
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, StringResources.getString(R.string.copied), 0).show();
    }

    public static final void updateFlag(WritableState writableState, boolean z) {
        writableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Shares the open group when there is one, otherwise the open direct chat; with neither,
     * nothing is shared. A group share passes its id and name, a direct chat passes no id and a
     * one-element list holding the chat id.
     */
    public static final void shareConversation(AppViewModel appViewModel, Context context) {
        ContextActions contextActions = new ContextActions(context, (byte) 2);
        GroupScreenState shareController = appViewModel.fileSharing;
        ChatState sessionState = appViewModel.chatController;
        GroupData group = sessionState.currentGroup();
        ChatData chat = sessionState.currentChat();
        if (group != null) {
            shareController.share("group", group.id, group.name, contextActions);
        } else if (chat != null) {
            shareController.share("dm", null, ListHelpers.singletonListOf(chat.peer.peerId), contextActions);
        }
    }

    /**
     * Shows an options sheet for list; z, list, function1 and valueProvider each contribute two
     * change bits to i2.
     */
    public static final void ShowOptionsDialog(boolean z, List list, Function1 function1, ValueProvider valueProvider, Composer composer, int i) {
        composer.startRestartGroup(-2030306170);
        // Each parameter sets its lower bit when unchanged and its upper bit when changed: 2/4,
        // 16/32, 128/256 and 1024/2048.
        int i2 = i | (true != composer.changedBoolean(z) ? 2 : 4)
                | (true != composer.changedInstance(list) ? 16 : 32)
                | (true != composer.changedInstance(function1) ? 128 : 256)
                | (true != composer.changedInstance(valueProvider) ? 1024 : 2048);
        // 1171 masks bit 1 and the four lower bits, so the second argument is false only when all
        // four parameters are unchanged, e.g. 2|16|128|1024 = 1170.
        if (composer.shouldCompose(i2 & 1, (i2 & 1171) != 1170)) {
            // The title and body styles each take their colour from a ColorProvider wrapping a
            // StateLambda that is created only on first composition.
            TextStyle withWeight = TextStyleFactory.withWeight(Typefaces.resolveSize(220, 2, TextStyles.DEFAULT), 2);
            FontSpec resolveSize = Typefaces.resolveSize(260, 2, TextStyles.DEFAULT);
            Object rememberedValue = composer.nextSlot();
            Object obj = rememberedValue;
            if (rememberedValue == ComposerSentinels.EMPTY) {
                StateLambda stateLambda = new StateLambda((byte) 19);
                composer.updateValue(stateLambda);
                obj = stateLambda;
            }
            TextStyle merge = withWeight.merge(new TextStyle(new StyleOptions(null, new StyleHolder(new ColorProvider((Function1) obj, (byte) 1), resolveSize), null, null, null, 125)));
            SpacingStyle withSpacing = TextStyleFactory.withSpacing(Typefaces.resolveSize(180, 2, TextStyles.DEFAULT), 2);
            FontSpec resolveSize2 = Typefaces.resolveSize(220, 2, TextStyles.DEFAULT);
            Object rememberedValue2 = composer.nextSlot();
            Object obj2 = rememberedValue2;
            if (rememberedValue2 == ComposerSentinels.EMPTY) {
                StateLambda stateLambda2 = new StateLambda((byte) 20);
                composer.updateValue(stateLambda2);
                obj2 = stateLambda2;
            }
            // (i2 & 14) passes z's change bits on to the sheet, which gets OptionsBody as its
            // content.
            Equality.optionsSheet(z, null, merge, withSpacing.merge(new SpacingStyle(new StyleOptions(null, new StyleHolder(new ColorProvider((Function1) obj2, (byte) 2), resolveSize2), null, null, null, 125))), null, ComposeLambdaFactory.composableLambda(439364782, new OptionsBody(list, function1, valueProvider, (byte) 1), composer), composer, (i2 & 14) | 196608, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OptionsDialogLambda(z, list, function1, valueProvider, i);
        }
    }

    /**
     * Scaffolds content built from a remembered EffectSlot, with ModifierBody drawing modifier, a
     * remembered state and sectionContent inside it.
     */
    public static final void ModifiedContent(ComposeElement modifier, ContentBuilder content, SectionContent sectionContent, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-714464401);
        // Change bits are computed only for parameters whose bits the caller left at 0; bits
        // already set in i are kept as they are.
        if ((i & 6) == 0) {
            i2 = i | (true != composer.changed(modifier) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != composer.changed(content) ? 16 : 32;
        }
        // The third pair of bits describes ModifierDefaults.CONTENT rather than a parameter.
        SectionContent defaultContent = ModifierDefaults.CONTENT;
        if ((i & 384) == 0) {
            i2 |= true != composer.changedInstance(defaultContent) ? 128 : 256;
        }
        if ((i & 3072) == 0) {
            i2 |= true != composer.changedInstance(sectionContent) ? 1024 : 2048;
        }
        if (composer.shouldCompose(i2 & 1, (i2 & 1171) != 1170)) {
            Object rememberedValue = composer.nextSlot();
            Object obj = rememberedValue;
            if (rememberedValue == ComposerSentinels.EMPTY) {
                // The state holder is created on first composition only and then reused, then
                // handed to ModifierBody.
                StateFlowHolder stateFlowHolder = new StateFlowHolder(null, UpdatePatcher.instance);
                composer.updateValue(stateFlowHolder);
                obj = stateFlowHolder;
            }
            WritableState writableState = (WritableState) obj;
            // Shifting right by 6 moves the CONTENT bits 128/256 down to 2/4, where
            // rememberLambdaState reads them; for example 256 >> 6 = 4, a known change.
            EffectSlot rememberLambdaState = rememberLambdaState(defaultContent, composer, (i2 >> 6) & 14);
            ScaffoldHelper.scaffold(content.build(rememberLambdaState), ComposeLambdaFactory.composableLambda(274270255, new ModifierBody(modifier, writableState, sectionContent, rememberLambdaState), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifiedRecompose(modifier, content, sectionContent, i, (byte) 1);
        }
    }

    /**
     * Emits one layout node for the composed modifier, tagged with the compound key hash and the
     * current locals.
     */
    public static final void EmitModifierNode(Composer composer, ComposeElement modifier) {
        Updater updater = Updater.DEFAULT;
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        ComposeElement composed = LayoutNodeFactory.composeModifier(composer, modifier);
        CompositionLocalsSnapshot currentLocals = composer.currentLocals();
        NodeCompanions.INSTANCE.getClass();
        DefaultFocusProvider defaultFocusProvider = NodeSetters.CONSTRUCTOR;
        composer.startNode();
        // A new node is created only while inserting; otherwise the existing node is reused and
        // the setters below update it.
        if (composer.inserting) {
            composer.createNode(defaultFocusProvider);
        } else {
            composer.useNode();
        }
        NodeSetHelper.set(composer, NodeSetters.SET_DENSITY, updater);
        NodeSetHelper.set(composer, NodeSetters.SET_LOCALS, currentLocals);
        NodeSetHelper.init(composer, NodeSetters.SET_INIT);
        NodeSetHelper.set(composer, NodeSetters.SET_MODIFIER, composed);
        NodeSetHelper.setInt(composer, hashCode, NodeSetters.SET_COMPOSITE);
        // endGroup(true) closes the node group opened by startNode.
        composer.endGroup(true);
    }

    /**
     * Returns an EffectSlot for sectionContent, rebuilt when sectionContent changes, and registers
     * an effect for it.
     */
    public static final EffectSlot rememberLambdaState(SectionContent sectionContent, Composer composer, int i) {
        // Low bits of i: 4 means known changed and forces a rebuild; 0 means unknown, and since (0
        // ^ 6) = 6 > 4 composer.changed decides; 2 means unchanged, and (2 ^ 6) = 4 fails the
        // test.
        boolean z2 = (((i & 14) ^ 6) > 4 && composer.changed(sectionContent)) || (i & 6) == 4;
        Object rememberedValue = composer.nextSlot();
        Object messageApi = ComposerSentinels.EMPTY;
        Object obj = rememberedValue;
        if (z2 || rememberedValue == messageApi) {
            obj = new EffectSlot(sectionContent);
            composer.updateValue(obj);
        }
        EffectSlot effectSlot = (EffectSlot) obj;
        boolean changed = composer.changed(effectSlot);
        Object rememberedValue2 = composer.nextSlot();
        Object obj2 = rememberedValue2;
        // A new slot instance gets a new EffectCallback, and runKeyedEffect is given the slot
        // itself as its key.
        if (changed || rememberedValue2 == messageApi) {
            obj2 = new EffectCallback(effectSlot, (byte) 8);
            composer.updateValue(obj2);
        }
        FileInfoEffectRunner.runKeyedEffect(effectSlot, (Function1) obj2, composer);
        return effectSlot;
    }

    /**
     * Navigates to chat with only launchSingleTop set; every other option keeps the builder's
     * default.
     */
    public static final void openChatDestination(NavController navController) {
        navController.getClass();
        NavOptionsBuilder navOptionsBuilder = new NavOptionsBuilder();
        navOptionsBuilder.launchSingleTop = true;
        // NavigationOptions copies the builder's fields one by one; the fourth argument is always
        // false here.
        NavController.navigate(navController, "chat", new NavigationOptions(navOptionsBuilder.launchSingleTop, navOptionsBuilder.restoreState, navOptionsBuilder.destinationId, false, navOptionsBuilder.popUpToSaveState, navOptionsBuilder.popUpTo.id, navOptionsBuilder.popUpTo.inclusive), 4);
    }

    /**
     * Sets destinationId to the destination NavigationHelper finds in the current graph and turns
     * on popUpToSaveState, launchSingleTop and restoreState before navigating to str.
     */
    public static final void openDestination(NavController navController, String str) {
        navController.getClass();
        // A null str throws NullPointerException here, before any options are built.
        str.getClass();
        NavOptionsBuilder navOptionsBuilder = new NavOptionsBuilder();
        int serialVersion = NavGraph.SERIAL_VERSION;
        navOptionsBuilder.destinationId = NavigationHelper.find(navController.getCurrentGraph()).id;
        navOptionsBuilder.popUpToSaveState = true;
        navOptionsBuilder.launchSingleTop = true;
        navOptionsBuilder.restoreState = true;
        NavController.navigate(navController, str, new NavigationOptions(navOptionsBuilder.launchSingleTop, navOptionsBuilder.restoreState, navOptionsBuilder.destinationId, false, navOptionsBuilder.popUpToSaveState, navOptionsBuilder.popUpTo.id, navOptionsBuilder.popUpTo.inclusive), 4);
    }
}
