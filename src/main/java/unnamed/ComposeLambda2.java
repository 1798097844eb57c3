/*
 * Bundles twenty-nine two-argument callbacks into one Function2, with the stored byte choosing
 * which body invoke runs and the stored receiver supplying the object that body works on. The
 * bodies cover rectangle tests, starting a biometric prompt, emitting composable rows and columns
 * for friend and profile screens, write and change handlers, a coroutine flow context check, a
 * lock-free notification queue and packing alignment offsets. An instance never changes its branch
 * or receiver after construction, so whoever builds it must pair the byte with a receiver of the
 * type that branch casts to. Composable branches open and close their own groups and nodes within
 * one call, so the composer is balanced again on return.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import org.elvadex.app.R;

/* Two-argument lambda whose body is chosen by $arity. */
public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the invoke branch: values 0 through 27 each have their own case, and any other value
     * falls through to the plane-alignment branch at the end.
     */
    public final byte $arity;
    /**
     * Object the chosen branch casts and reads. Its expected type depends on $arity, and a
     * mismatch shows up as a ClassCastException on the first invoke, not at construction.
     */
    public final Object receiver;

    public ComposeLambda2(Object obj, byte b) {
        this.$arity = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts as null so that branches which stop early, such as a failed prompt check, a
        // tracker below Idle or a job walk that runs out of parents, return or compare against
        // null.
        Object obj3 = null;
        // Results differ by branch: most return Unit.INSTANCE, while others return a Boolean, a
        // String, an Integer, an ArrayList, a PackedOffset or null, so callers must know which
        // arity they hold.
        switch (this.$arity) {
            case 0:
                BoundsCheck boundsCheck = (BoundsCheck) this.receiver;
                Bounds bounds1 = BoundsFactory.toBounds((RectF) obj);
                Bounds bounds2 = BoundsFactory.toBounds((RectF) obj2);
                int mode = boundsCheck.mode;
                // Both rectangles are converted first. With mode 15 the result is whether they
                // overlap at all; with any other mode it is whether the second fully contains the
                // first. For example, 0,0,10,10 and 5,5,20,20 overlap without containment, so only
                // mode 15 gives true.
                return Boolean.valueOf(mode != 15 ? bounds2.contains(bounds1.toRect()) : bounds1.overlaps(bounds2));
            case 1:
                PromptConfig promptConfig = (PromptConfig) this.receiver;
                String title = (String) obj;
                String subtitle = (String) obj2;
                // An empty or null title skips everything and only logs an error, leaving obj3
                // null, so this branch returns null instead of Unit.
                if (!TextUtils.isEmpty(title)) {
                    // The same constant 32783 feeds both the support check and the bit test below.
                    // An unsupported combination throws instead of logging, so it is the only
                    // failure in this branch that reaches the caller.
                    if (!AuthenticatorUtils.isSupportedPlatformMode(32783)) {
                        throw new IllegalArgumentException("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": BIOMETRIC_STRONG | DEVICE_CREDENTIAL");
                    }
                    boolean isBit15Set = AuthenticatorUtils.isBit15Set(32783);
                    // The negative text is always passed as null, so isEmpty(null) is true. The
                    // first test therefore fails the prompt when the bit is clear, the second test
                    // can never match, and the prompt goes ahead only when isBit15Set is true.
                    if (TextUtils.isEmpty(null) && !isBit15Set) {
                        Logger2.logError("Negative text must be set and non-empty.");
                    } else if (!TextUtils.isEmpty(null) && isBit15Set) {
                        Logger2.logError("Negative text must not be set if device credential authentication is allowed.");
                    } else {
                        PromptInfo promptInfo2 = new PromptInfo(title, subtitle);
                        FragmentManager fragmentManager = promptConfig.fragmentManager;
                        // A missing fragment manager, or one that has already saved its state,
                        // only logs. obj3 still becomes Unit below, so the caller cannot tell
                        // these cases apart from a shown prompt.
                        if (fragmentManager == null) {
                            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                        } else if (fragmentManager.isStateSaved()) {
                            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                        } else {
                            FragmentManager fragmentManager2 = promptConfig.fragmentManager;
                            // A fragment already attached under this tag is reused, so repeated
                            // calls do not stack fragments; only when none is found is a new one
                            // added.
                            BiometricFragment biometricFragment = (BiometricFragment) fragmentManager2.findFragmentByTag("androidx.biometric.BiometricFragment");
                            if (biometricFragment == null) {
                                biometricFragment = new BiometricFragment();
                                FragmentTransaction fragmentTransaction = new FragmentTransaction(fragmentManager2);
                                fragmentTransaction.add(0, biometricFragment, "androidx.biometric.BiometricFragment");
                                // The add is committed, and pending transactions are executed at
                                // once, so the new fragment is in place before its host activity
                                // is read on the next lines.
                                fragmentTransaction.commit(true, true);
                                fragmentManager2.executePendingTransactions(true);
                                fragmentManager2.commitPending();
                            }
                            BaseActivity hostActivity = biometricFragment.getHostActivity();
                            if (hostActivity == null) {
                                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                            } else {
                                BiometricViewModel biometricViewModel = biometricFragment.viewModel;
                                // The prompt info is written to the view model before any of the
                                // start paths below run, and any earlier crypto object is cleared,
                                // so each call starts from this title and subtitle only.
                                biometricViewModel.promptInfo = promptInfo2;
                                biometricViewModel.crypto = null;
                                // When device credentials are allowed, the negative button gets
                                // the password label; otherwise its text is cleared.
                                if (biometricFragment.isDeviceCredentialAllowed()) {
                                    biometricFragment.viewModel.negativeButtonText = biometricFragment.getString(R.string.confirm_device_credential_password);
                                } else {
                                    biometricFragment.viewModel.negativeButtonText = null;
                                }
                                // If credentials are allowed and canAuthenticate(255) returns
                                // nonzero, the fragment goes straight to credential confirmation.
                                // Otherwise a pending dismissal delays showing by 600 ms through
                                // the fragment's handler, and in the plain case the prompt is
                                // shown at once.
                                if (biometricFragment.isDeviceCredentialAllowed() && new BiometricManager(new PromptContext(hostActivity, (byte) 0)).canAuthenticate(255) != 0) {
                                    biometricFragment.viewModel.confirmingDeviceCredential = true;
                                    biometricFragment.startAuthentication();
                                } else if (biometricFragment.viewModel.delayingDismiss) {
                                    biometricFragment.handler.postDelayed(new DismissRunnable(biometricFragment), 600L);
                                } else {
                                    biometricFragment.showPrompt();
                                }
                            }
                        }
                        // Reached on every path past the negative-text checks, including the
                        // logged fragment-manager and host failures above.
                        obj3 = Unit.INSTANCE;
                    }
                } else {
                    Logger2.logError("Title must be set and non-empty.");
                }
                return obj3;
            case 2:
                ItemSink itemSink = (ItemSink) this.receiver;
                // Each check below is a separate if, so one value that is a Complex, an Event and
                // a Movable goes through all three, in this order.
                if (obj2 instanceof Complex) {
                    Complex group = (Complex) obj2;
                    ObjectSet objectSet = (ObjectSet) itemSink.complexes;
                    // The complexes set is created on the first Complex and stored back on the
                    // sink, so later calls add to the same set.
                    if (objectSet == null) {
                        ObjectSet emptySet = ObjectSets.EMPTY;
                        objectSet = new ObjectSet();
                        itemSink.complexes = objectSet;
                    }
                    objectSet.plusAssign(group);
                    ((GrowableArray) itemSink.anchors).add(group);
                }
                if (obj2 instanceof Event) {
                    itemSink.handleEvent((Event) obj2);
                }
                if (obj2 instanceof Movable) {
                    ((Movable) obj2).release();
                }
                return Unit.INSTANCE;
            case 3:
                Friend friend = (Friend) this.receiver;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldCompose gets the low bit of changed and whether its low two bits differ
                // from 2. When it returns false nothing is emitted and skipToGroupEnd skips the
                // group. For example, changed = 2 passes 0 and false.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Builds a full-height row with 12.0f spacing and vertically centred children.
                    // Its two children are the avatar and a weighted text column.
                    Modifier rowModifier = SizeModifiers.fillMaxHeight(BaseModifier.INSTANCE, 1.0f);
                    VerticalAlignment centerVertically = Globals.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new ArrangementLambda((byte) 1)), centerVertically, composer, 48);
                    // Long.hashCode folds the composition key to an int by XOR-ing its high and
                    // low 32 bits, and the result is stored on the node through setKeyHash.
                    int keyHash = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // The node is opened, then created when inserting or reused otherwise. The
                    // setters after it run in a fixed order, and the node stays open until the
                    // matching end(true) further down.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    NodeUpdater.set(composer, setLocals, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    NodeUpdater.setKeyHash(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeUpdate onReuse = UiNodeSetters.onReuse;
                    NodeUpdater.update(composer, onReuse);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // The avatar is drawn at 44.0f with the friend's name and a key derived from
                    // localZoom.
                    AvatarComponents.drawProfileAvatar(friend.name, null, Badge.toKey(friend.localZoom), 44.0f, null, null, composer, 3072, 50);
                    // The column gets weight 1.0f with fill set, rather than a fixed size, next to
                    // the avatar.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Globals.start, composer, 0);
                    int keyHash2 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocals, localMap2);
                    Outlines.setKeyHashAndUpdate(keyHash2, composer, setKeyHash, composer, onReuse);
                    NodeUpdater.set(composer, setModifier, materialized2);
                    TextViews.basicText(friend.name, null, Palette.textPrimary, 0L, 0L, null, 0L, 2, false, 1, 0, Theme.typography.titleStyle, composer, 0, 24960, 110586);
                    CommonTexts.hint(Strings.getString(R.string.start_chat), null, null, composer, 0, 6);
                    // The first end(true) closes the inner column node and the second closes the
                    // outer row node. Dropping either would leave a node open in the composer.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // obj2 is ignored here; the changed flags passed to the banner are rebuilt from
                // the constant 1 through updateChangedFlags.
                BannerViews.render((Banner) this.receiver, (Composer) obj, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Label label = (Label) this.receiver;
                Composer composer5 = (Composer) obj;
                // A replace group is opened and closed around reading the label, so the composer's
                // groups stay balanced, and the text itself is the result.
                composer5.startReplaceGroup(666084174);
                String labelText = label.text;
                composer5.end(false);
                return labelText;
            case 6:
                DeviceRequestUi deviceRequestUi = (DeviceRequestUi) this.receiver;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    // A mismatch shows only an error text. Otherwise a caption and the code
                    // follow. Each path is wrapped in its own replace group with a distinct key.
                    if (deviceRequestUi.mismatch) {
                        composer2.startReplaceGroup(646627255);
                        TextViews.basicText(Strings.getString(R.string.device_request_mismatch), null, Palette.error, 0L, 0L, null, 0L, 0, false, 0, 0, Theme.typography.labelStyle, composer2, 0, 0, 131066);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(646761609);
                        String codeLabel = Strings.getString(R.string.device_request_code);
                        Typography typography = Theme.typography;
                        TextViews.basicText(codeLabel, null, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.captionStyle, composer2, 0, 0, 131066);
                        // The local code is split into five-character chunks joined by single
                        // spaces, so a code such as ABCDEFGHIJKL becomes ABCDE FGHIJ KL.
                        String joinedCode = CollectionFunctions.joinToString(StringFunctions.chunked(5, deviceRequestUi.localCode), " ", null, null, null, 62);
                        // Copies the primary style, passing Theme.fontFamily as the font family
                        // for the code.
                        TextStyle codeStyle = TextStyle.copy(typography.primaryStyle, 0L, 0L, null, null, Theme.fontFamily, 0L, 0L, null, 16777183);
                        TextViews.basicText(joinedCode, null, Palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer2, 0, 0, 131066);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                FloatHolder floatHolder = (FloatHolder) this.receiver;
                Writable writable = (Writable) obj;
                float floatValue = (Float) obj2;
                // beginWrite is called on the writable before the holder's field is assigned the
                // new float.
                writable.beginWrite();
                floatHolder.value = floatValue;
                return Unit.INSTANCE;
            // Renders the toolbar receiver with flags rebuilt from 1; obj2 is not read.
            case 8:
                ((Toolbar) this.receiver).render((Composer) obj, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ValueProvider valueProvider = (ValueProvider) this.receiver;
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                // Uses the same skip test as the other composable branches; when it passes, only
                // the screen header for the value provider is shown.
                if (composer3.shouldCompose(changed3 & 1, (changed3 & 3) != 2)) {
                    ScreenHeaders.show(valueProvider, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                SignRequest messengerClient = (SignRequest) this.receiver;
                byte[] message = (byte[]) obj;
                byte[] otgOpenData = (byte[]) obj2;
                // Returns whatever sign produces for the message and the second byte array,
                // with no checks of either array here.
                return messengerClient.sign(message, otgOpenData);
            case 11:
                Function2 function2 = (Function2) this.receiver;
                SaveScope saveScope = (SaveScope) obj;
                // Runs the wrapped function first, then checks each non-null item against the
                // scope's saver. When the saver is null, no item is rejected.
                List list = (List) function2.invoke(saveScope, obj2);
                int size = list.size();
                for (int i8 = 0; i8 < size; i8++) {
                    Object obj4 = list.get(i8);
                    if (obj4 != null) {
                        SaveRegistry saver = saveScope.saver;
                        // The first item the saver refuses stops the loop with an exception naming
                        // its index, for example "item at index 2 can't be saved: …".
                        if (saver != null && !saver.canBeSaved(obj4)) {
                            throw new IllegalArgumentException(("item at index " + i8 + " can't be saved: " + obj4).toString());
                        }
                    }
                }
                // An empty list returns null rather than an empty copy; otherwise a new ArrayList
                // holds the same items.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            case 12:
                TimestampSink timestampSink = (TimestampSink) this.receiver;
                Writable writable2 = (Writable) obj;
                // Only the unwrapped value inside the TimestampValue reaches the sink.
                timestampSink.update(((TimestampValue) obj2).value);
                return Unit.INSTANCE;
            case 13:
                ProfileInfo profileInfo = (ProfileInfo) this.receiver;
                // The name is read before the skip test because both the avatar and the display
                // name below use it.
                String displayedName = profileInfo.name;
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldCompose(changed4 & 1, (changed4 & 3) != 2)) {
                    Modifier rowModifier4 = SizeModifiers.fillMaxHeight(BaseModifier.INSTANCE, 1.0f);
                    VerticalAlignment centerVertically4 = Globals.centerVertically;
                    // Row with 16.0f spacing and vertically centred children, holding a 72.0f
                    // avatar with the profile's avatar URL and a text column.
                    RowMeasurePolicy rowPolicy4 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0f, true, new ArrangementLambda((byte) 1)), centerVertically4, composer4, 48);
                    int keyHash4 = Long.hashCode(composer4.compositionKey);
                    CompositionLocalMap localMap4 = composer4.currentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifiers.materialize(composer4, rowModifier4);
                    UiNode.companion.getClass();
                    NodeConstructor constructor4 = UiNodeSetters.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor4);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy4 = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer4, setMeasurePolicy4, rowPolicy4);
                    NodeSetter setLocals4 = UiNodeSetters.setLocals;
                    NodeUpdater.set(composer4, setLocals4, localMap4);
                    NodeSetter setKeyHash4 = UiNodeSetters.setKeyHash;
                    NodeUpdater.setKeyHash(composer4, Integer.valueOf(keyHash4), setKeyHash4);
                    NodeUpdate onReuse4 = UiNodeSetters.onReuse;
                    NodeUpdater.update(composer4, onReuse4);
                    NodeSetter setModifier4 = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer4, setModifier4, materialized4);
                    AvatarComponents.drawProfileAvatar(displayedName, null, null, 72.0f, null, profileInfo.avatarUrl, composer4, 3072, 22);
                    WeightModifier weight4 = new WeightModifier(1.0f, true);
                    // The column stacks the caption, display name and verified badge with 4.0f
                    // spacing, in that order.
                    ColumnMeasurePolicy columnPolicy4 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new ArrangementLambda((byte) 1)), Globals.start, composer4, 0);
                    int keyHash5 = Long.hashCode(composer4.compositionKey);
                    CompositionLocalMap localMap5 = composer4.currentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifiers.materialize(composer4, weight4);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor4);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, setMeasurePolicy4, columnPolicy4);
                    NodeUpdater.set(composer4, setLocals4, localMap5);
                    Outlines.setKeyHashAndUpdate(keyHash5, composer4, setKeyHash4, composer4, onReuse4);
                    NodeUpdater.set(composer4, setModifier4, materialized5);
                    CommonTexts.caption(Strings.getString(R.string.profile_caps), null, composer4, 0, 2);
                    CommonTexts.displayName(displayedName, null, 0L, 0, 0, composer4, 0);
                    BadgeIcons.draw(profileInfo.verified, composer4, 0);
                    // Closes the inner column node first and then the outer row node.
                    composer4.end(true);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                StateTracker stateTracker = (StateTracker) this.receiver;
                Set set = (Set) obj;
                // The state check, the accumulation and prepareResult all run under the tracker's
                // lock.
                synchronized (stateTracker.lock) {
                    // Elements are collected only while the state compares at or above Idle; below
                    // that nothing is added and obj3 stays null.
                    if (((RunState) stateTracker.state.getValue()).compareTo(RunState.Idle) >= 0) {
                        ObjectSet objectSet2 = stateTracker.accumulated;
                        // A KeySet is read directly through its backing arrays; any other set is
                        // walked with its iterator.
                        if (set instanceof KeySet) {
                            // Walks the metadata groups of the packed set and visits each occupied slot.
                            ObjectSet objectSet3 = ((KeySet) set).set;
                            Object[] objArr = objectSet3.elements;
                            long[] jArr = objectSet3.metadata;
                            // The index of the last group is the metadata length minus 2, so with
                            // three longs, groups 0 and 1 are read.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i12 = 0;
                                while (true) {
                                    long j = jArr[i12];
                                    // A group whose masked value equals the constant has no slot
                                    // to visit and is skipped whole.
                                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Gives 8 for every group before the last and 7 for the
                                        // last: at i12 == length the difference is 0, ~0 is -1,
                                        // and -1 >>> 31 is 1.
                                        int i13 = 8 - ((~(i12 - length)) >>> 31);
                                        for (int i14 = 0; i14 < i13; i14++) {
                                            // A low byte below 128 marks a slot that holds an
                                            // element. After each slot the word shifts right by 8
                                            // bits to bring the next slot's byte down.
                                            if ((255 & j) < 128) {
                                                // The element index is the group times 8 plus the
                                                // slot, so group 1, slot 3 reads elements[11].
                                                Object obj5 = objArr[(i12 << 3) + i14];
                                                // Tracked objects without flag 1 are left out; every
                                                // other element, including non-Tracked ones, is
                                                // added.
                                                if (!(obj5 instanceof Tracked) || ((Tracked) obj5).hasFlag(1)) {
                                                    objectSet2.add(obj5);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so the walk
                                        // ends after it.
                                        if (i13 != 8) {
                                            break;
                                        }
                                    }
                                    if (i12 == length) {
                                        break;
                                    }
                                    i12++;
                                }
                            }
                        } else {
                            for (Object obj6 : set) {
                                if (obj6 instanceof Tracked && !((Tracked) obj6).hasFlag(1)) {
                                    continue;
                                }
                                objectSet2.add(obj6);
                            }
                        }
                        obj3 = stateTracker.prepareResult();
                    }
                }
                // Resumption happens after the synchronized block has exited, so the lock is not
                // held while the continuation resumes. A null result means there is nothing to
                // resume.
                if (obj3 != null) {
                    ((CancellableContinuationImpl) obj3).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 15:
                FlowCollector flowCollector = (FlowCollector) this.receiver;
                // Running count carried across the fold over the emitting context's elements.
                int intValue = (Integer) obj;
                CoroutineContextElement element = (CoroutineContextElement) obj2;
                CoroutineContextKey key = element.getKey();
                // The collector context's entry for the same key, as returned by get, which
                // is compared with the emitted element.
                CoroutineContextElement collectorElement = flowCollector.context.get(key);
                // Job entries get a parent-chain check instead of the identity comparison used for
                // other keys.
                if (key == Globals.jobKey) {
                    Job job = (Job) collectorElement;
                    Job job2 = (Job) element;
                    // Walks up from the emitting job. It stops at the collector's job or at the
                    // first job that is not a ChildContinuation, and a missing parent handle ends
                    // the walk with null.
                    while (job2 != null) {
                        if (job2 == job || !(job2 instanceof ChildContinuation)) {
                            obj3 = job2;
                            break;
                        }
                        // The parent handle is read with a volatile Unsafe read at the stored
                        // field offset.
                        ChildHandle childHandle = (ChildHandle) ZoomEngine.unsafe.getObjectVolatile((ChildContinuation) job2, JobOffsets.unsafeParentOffset);
                        if (childHandle != null) {
                            job2 = childHandle.getParent();
                            continue;
                        }
                        job2 = null;
                    }
                    // If the walk did not end at the collector's job, the emission came from
                    // another coroutine, and the fold fails with an IllegalStateException.
                    if (obj3 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + obj3 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When the collector has no job, the check passes only if the chain ends
                    // without a parent, and no match is counted.
                    if (job != null) {
                        intValue++;
                    }
                } else if (element != collectorElement) {
                    // A differing element poisons the count with Integer.MIN_VALUE. Later
                    // increments keep it far below zero; for example, MIN_VALUE + 3 is still
                    // negative.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return Integer.valueOf(intValue);
            case 16:
                OffsetController toState = (OffsetController) this.receiver;
                float floatValue2 = (Float) obj;
                float floatValue3 = (Float) obj2;
                // Launches the offset animation with both floats in the controller's scope and
                // returns true at once, without waiting for the animation to finish.
                CoroutineLauncher.launch(toState.getScope(), null, null, new OffsetAnimation(toState, floatValue2, floatValue3, null), 3);
                return Boolean.TRUE;
            case 17:
                TimestampHolder timestampHolder = (TimestampHolder) this.receiver;
                Writable writable3 = (Writable) obj;
                TimestampValue timestampValue = (TimestampValue) obj2;
                // beginWrite is called on the writable before the holder takes the unwrapped
                // timestamp value.
                writable3.beginWrite();
                timestampHolder.value = timestampValue.value;
                return Unit.INSTANCE;
            case 18:
                Cancellable backHandlerModifier = (CancellableImpl) this.receiver;
                Set next = (Set) obj;
                // Looks for any element that is not Tracked, or is Tracked with flag 4. onChanged
                // is called once, with the whole set, at the first such element, and not at all
                // when none qualifies.
                if (next instanceof KeySet) {
                    ObjectSet objectSet4 = ((KeySet) next).set;
                    Object[] objArr2 = objectSet4.elements;
                    long[] jArr2 = objectSet4.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i15 = 0;
                        while (true) {
                            long j2 = jArr2[i15];
                            // Same group walk as the tracker branch: empty groups are skipped, and
                            // the last group reads 7 slots.
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i16 = 8 - ((~(i15 - length2)) >>> 31);
                                for (int i17 = 0; i17 < i16; i17++) {
                                    if ((255 & j2) < 128) {
                                        Object obj7 = objArr2[(i15 << 3) + i17];
                                        if (!(obj7 instanceof Tracked) || ((Tracked) obj7).hasFlag(4)) {
                                            // Returning here stops the scan, so a set with many
                                            // qualifying elements still triggers a single
                                            // onChanged.
                                            backHandlerModifier.onChanged(next);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i16 != 8) {
                                    break;
                                }
                            }
                            if (i15 == length2) {
                                break;
                            }
                            i15++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Collection collection = (Collection) next;
                // An empty collection returns without calling onChanged.
                if (collection.isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator it = collection.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    Object next2 = it.next();
                    if (!(next2 instanceof Tracked) || ((Tracked) next2).hasFlag(4)) {
                        // The break leaves the loop at the first qualifying element, so the
                        // onChanged call below runs exactly once.
                        break;
                    }
                }
                backHandlerModifier.onChanged(next);
                return Unit.INSTANCE;
            case 19:
                NotifierState stateChange = (NotifierState) this.receiver;
                Set change = (Set) obj;
                // Holds null, a single pending Set, or a List of pending Sets in arrival order.
                AtomicReference atomicReference = stateChange.current;
                retry:
                while (true) {
                    Object obj8 = atomicReference.get();
                    Collection collection2;
                    // With nothing pending, the change itself is stored, so a single change needs
                    // no list.
                    if (obj8 == null) {
                        collection2 = change;
                    } else if (obj8 instanceof Set) {
                        // A second change turns the stored Set into a two-element list of both
                        // sets, older first.
                        collection2 = Collections2.listOf(new Set[]{(Set) obj8, change});
                    } else {
                        // Any other stored type counts as unexpected: the branch warns, reports
                        // and returns null without storing the change.
                        if (!(obj8 instanceof List)) {
                            Diagnostics.warn("Unexpected notification");
                            Logger2.reportUnexpected();
                            return null;
                        }
                        // Later changes are appended after the pending ones, so three changes end
                        // up as a list of three sets.
                        collection2 = CollectionFunctions.plus((Collection) obj8, Collections2.singletonList(change));
                    }
                    // compareAndSet is retried while the reference still holds obj8. If another
                    // thread has replaced it, the loop restarts from the read, so the merge is
                    // rebuilt on the newer value.
                    while (!atomicReference.compareAndSet(obj8, collection2)) {
                        if (atomicReference.get() != obj8) {
                            continue retry;
                        }
                    }
                    // Only an active notifier schedules a NotifierTask; otherwise the change stays
                    // queued in the reference.
                    if (stateChange.isActive()) {
                        stateChange.executor.execute(new NotifierTask(stateChange, (byte) 2));
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                char[] chars = (char[]) this.receiver;
                CharSequence asCharSequence = (CharSequence) obj;
                int intValue2 = (Integer) obj2;
                // Searches from intValue2 for the first character found in chars. For example,
                // with chars ',' and ';', text "a;b,c" and start 2, it finds index 3 and returns
                // (3, 1), where 1 is the length of the single matched character.
                int indexOfAny = StringFunctions.indexOfAny(asCharSequence, chars, intValue2, false);
                if (indexOfAny >= 0) {
                    return new DecryptedBody(Integer.valueOf(indexOfAny), Integer.valueOf(1));
                }
                // No match from the start index onward gives null, not a negative index.
                return null;
            case 21:
                TextClassification textClassification = (TextClassification) this.receiver;
                Composer composer8 = (Composer) obj;
                // A replace group wraps the label read so the composer stays balanced; the string
                // is the result.
                composer8.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" rather than throwing.
                String classificationLabel = String.valueOf(textClassification.getLabel());
                composer8.end(false);
                return classificationLabel;
            case 22:
                RemoteAction remoteAction = (RemoteAction) this.receiver;
                Composer composer9 = (Composer) obj;
                // A replace group wraps the title read; the title's text is returned as the
                // result.
                composer9.startReplaceGroup(-1376593684);
                String actionTitle = remoteAction.getTitle().toString();
                composer9.end(false);
                return actionTitle;
            case 23:
                BulletList bulletList = (BulletList) this.receiver;
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldCompose(changed6 & 1, (changed6 & 3) != 2)) {
                    SpacedArrangement spacing = new SpacedArrangement(8.0f, true, new ArrangementLambda((byte) 1));
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    // Column with 8.0f spacing and start alignment, holding one text per item.
                    ColumnMeasurePolicy columnPolicy6 = ColumnPolicies.columnMeasurePolicy(spacing, Globals.start, composer6, 6);
                    int keyHash6 = Long.hashCode(composer6.compositionKey);
                    CompositionLocalMap localMap6 = composer6.currentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifiers.materialize(composer6, baseModifier);
                    UiNode.companion.getClass();
                    NodeConstructor constructor6 = UiNodeSetters.constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor6);
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(composer6, UiNodeSetters.setMeasurePolicy, columnPolicy6);
                    NodeUpdater.set(composer6, UiNodeSetters.setLocals, localMap6);
                    NodeUpdater.setKeyHash(composer6, Integer.valueOf(keyHash6), UiNodeSetters.setKeyHash);
                    NodeUpdater.update(composer6, UiNodeSetters.onReuse);
                    NodeUpdater.set(composer6, UiNodeSetters.setModifier, materialized6);
                    // The item texts sit in a replace group, which end(false) closes before
                    // end(true) closes the column node.
                    composer6.startReplaceGroup(1187283010);
                    Iterator iterator = bulletList.items.iterator();
                    while (iterator.hasNext()) {
                        // Each item gets the bullet prefix, so "milk" becomes "• milk".
                        String bullet = Outlines.concat("\u2022 ", (String) iterator.next());
                        // The body style is read from the composition local on each pass of the
                        // loop.
                        TextStyle bodyStyle = ((Typography) composer6.consume(TypographyLocals.localTypography)).bodyStyle;
                        TextViews.basicText(bullet, null, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer6, 384, 0, 131066);
                    }
                    composer6.end(false);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Function1 function1 = (Function1) this.receiver;
                // obj2 is ignored; the wrapped one-argument function receives obj, and its result
                // is discarded in favour of Unit.
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 25:
                UserProfile userProfile = (UserProfile) this.receiver;
                String profileName = userProfile.username;
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldCompose(changed7 & 1, (changed7 & 3) != 2)) {
                    BaseModifier baseModifier7 = BaseModifier.INSTANCE;
                    // The column fills the full height and has withFraction 0.6f applied; its
                    // children are centred horizontally with 8.0f spacing.
                    Modifier columnModifier = ModifierExtensions.withFraction(SizeModifiers.fillMaxHeight(baseModifier7, 1.0f), 0.6f);
                    HorizontalAlignment centerHorizontally = Globals.centerHorizontally;
                    ColumnMeasurePolicy columnPolicy7 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new ArrangementLambda((byte) 1)), centerHorizontally, composer7, 48);
                    int keyHash7 = Long.hashCode(composer7.compositionKey);
                    CompositionLocalMap localMap7 = composer7.currentCompositionLocalMap();
                    Modifier materialized7 = ComposedModifiers.materialize(composer7, columnModifier);
                    UiNode.companion.getClass();
                    NodeConstructor constructor7 = UiNodeSetters.constructor;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor7);
                    } else {
                        composer7.useNode();
                    }
                    NodeSetter setMeasurePolicy7 = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer7, setMeasurePolicy7, columnPolicy7);
                    NodeSetter setLocals7 = UiNodeSetters.setLocals;
                    NodeUpdater.set(composer7, setLocals7, localMap7);
                    NodeSetter setKeyHash7 = UiNodeSetters.setKeyHash;
                    NodeUpdater.setKeyHash(composer7, Integer.valueOf(keyHash7), setKeyHash7);
                    NodeUpdate onReuse7 = UiNodeSetters.onReuse;
                    NodeUpdater.update(composer7, onReuse7);
                    NodeSetter setModifier7 = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer7, setModifier7, materialized7);
                    String about = userProfile.about;
                    String avatarUrl = userProfile.profilePic;
                    // Draws a 120.0f avatar keyed by the accent colour, with the profile's avatar
                    // URL.
                    AvatarComponents.drawProfileAvatar(profileName, null, Badge.toKey(userProfile.profileFrame), 120.0f, null, avatarUrl, composer7, 3072, 18);
                    CommonTexts.displayName(profileName, null, 0L, 0, 0, composer7, 0);
                    RowMeasurePolicy rowPolicy7 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new ArrangementLambda((byte) 1)), Globals.centerVertically, composer7, 48);
                    int keyHash8 = Long.hashCode(composer7.compositionKey);
                    CompositionLocalMap localMap8 = composer7.currentCompositionLocalMap();
                    Modifier materialized8 = ComposedModifiers.materialize(composer7, baseModifier7);
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor7);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(composer7, setMeasurePolicy7, rowPolicy7);
                    NodeUpdater.set(composer7, setLocals7, localMap8);
                    Outlines.setKeyHashAndUpdate(keyHash8, composer7, setKeyHash7, composer7, onReuse7);
                    NodeUpdater.set(composer7, setModifier7, materialized8);
                    // The tag is combined with "#" and shown in the muted colour, followed by the
                    // friend count with the friend label.
                    String tagText = Outlines.combine(userProfile.id, "#");
                    long mutedColor = Palette.muted;
                    StatLabels.stat(tagText, mutedColor, false, composer7, 0, 4);
                    String friendsText = userProfile.friendCount + " " + Strings.getString(R.string.stat_friend);
                    long primaryColor = Palette.textPrimary;
                    StatLabels.stat(friendsText, primaryColor, false, composer7, 0, 4);
                    // Blocked takes precedence over friend, and friend over a sent request. When
                    // none applies, an empty replace group is still opened and closed, so the
                    // group is there on every path.
                    if (userProfile.isBlocked) {
                        composer7.startReplaceGroup(2025333494);
                        StatLabels.stat(Strings.getString(R.string.blocked), Palette.textSecondary, true, composer7, 384, 0);
                        composer7.end(false);
                    } else if (userProfile.isFriend) {
                        composer7.startReplaceGroup(2025336922);
                        StatLabels.stat(Strings.getString(R.string.stat_friend), Palette.textSecondary, true, composer7, 384, 0);
                        composer7.end(false);
                    } else {
                        if (userProfile.requestSent) {
                            composer7.startReplaceGroup(2025340580);
                            StatLabels.stat(Strings.getString(R.string.request_sent_cap), primaryColor, true, composer7, 384, 0);
                        } else {
                            composer7.startReplaceGroup(-1645498906);
                        }
                        composer7.end(false);
                    }
                    // Closes the stats row node before the about text, which belongs to the outer
                    // column.
                    composer7.end(true);
                    // A blank about is replaced by the no_about string and drawn with
                    // FontStyleValue 1 in the muted colour. Otherwise the text is shown as
                    // written, with FontStyleValue 0 in the secondary colour.
                    String aboutText = StringFunctions.isBlank(about) ? Strings.getString(R.string.no_about) : about;
                    TextStyle labelStyle = Theme.typography.labelStyle;
                    int italic = StringFunctions.isBlank(about) ? 1 : 0;
                    TextStyle aboutStyle = TextStyle.copy(labelStyle, 0L, 0L, null, new FontStyleValue(italic), null, 0L, 0L, null, 16777207);
                    long aboutColor = !StringFunctions.isBlank(about) ? Palette.textSecondary : mutedColor;
                    TextViews.basicText(aboutText, Padding.padding(baseModifier7, 0.0f, 4.0f, 0.0f, 0.0f, 13), aboutColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, aboutStyle, composer7, 0, 0, 130040);
                    // Closes the outer column node opened at the start of this branch.
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                HorizontalAlignment horizontalAlignment = (HorizontalAlignment) this.receiver;
                PackedSize size26 = (PackedSize) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The width is taken from the high 32 bits of the packed size and aligned against
                // 0. The result is shifted into the high half, leaving y as 0.
                long packedX = (long) horizontalAlignment.align(0, (int) (size26.value >> 32), layoutDirection) << 32;
                return new PackedOffset(packedX);
            case 27:
                VerticalAlignment verticalAlignment = (VerticalAlignment) this.receiver;
                PackedSize size27 = (PackedSize) obj;
                // The height is taken from the low 32 bits. Masking the result keeps a negative y
                // from sign-extending into the high half, which would corrupt x.
                long packedY = verticalAlignment.align(0, (int) (size27.value & 4294967295L)) & 4294967295L;
                return new PackedOffset(packedY);
            default:
                PlaneAlignment alignment = (PlaneAlignment) this.receiver;
                PackedSize size28 = (PackedSize) obj;
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                // The whole packed size goes to the plane alignment against 0L, and the packed
                // result is wrapped as it is.
                return new PackedOffset(alignment.align(0L, size28.value, layoutDirection2));
        }
    }

    public ComposeLambda2(Object obj, int i, byte b) {
        this.$arity = b;
        this.receiver = obj;
    }
}
