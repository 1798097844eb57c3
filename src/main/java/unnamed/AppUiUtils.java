/*
 * Provides static helpers for a chat client's Compose screens, plus byte-stream, compression,
 * saved-state and coroutine utilities, and a partial index-mapping base class. Each screen
 * function drives the composer by hand: it opens a restart group, checks per-parameter change bits
 * to decide whether to run, reads remembered values back by slot position, emits layout nodes, and
 * stores a recomposer so it can be re-run alone. Larger screens build on smaller ones here, such
 * as ChatContent on VerificationBadge, DeleteConfirmDialog and FileSendConfirm. Stream helpers
 * chain the same way: readAllBytes uses concatChunks, readAllBytesLong uses readLittleEndianLong,
 * and writeShort uses writeLong.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.DragEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import javax.net.ssl.SSLException;

public abstract class AppUiUtils implements IndexMapper {
    /**
     * TAG_ZERO and TAG_ONE are shared instances of one type that differ only in the byte passed to
     * the constructor.
     */
    public static final TaggedConstant TAG_ZERO = new TaggedConstant((byte) 0);
    public static final TaggedConstant TAG_ONE = new TaggedConstant((byte) 1);
    /**
     * This field and every field below is assigned exactly once in the static block, in the order
     * written there.
     */
    public static final ComposableBlock DEFAULT_CONTENT;
    /**
     * UNDEFINED and REUSABLE_CLAIMED are built with the same tag byte but different names; as
     * separate instances they can be told apart by reference.
     */
    public static final NamedMarker UNDEFINED;
    public static final NamedMarker REUSABLE_CLAIMED;
    /**
     * These styling tokens are wired in the static block, several as aliases of one another, so
     * changing one assignment there can change what several names resolve to.
     */
    public static final ShapeToken CONTAINER_SHAPE;
    public static final ColorToken ON_SURFACE_COLOR;
    public static final float ON_SURFACE_ALPHA;
    public static final float SPACING;
    public static final ColorToken CONTAINER_COLOR;
    public static final float CONTAINER_ALPHA;
    public static final ColorToken OUTLINE_COLOR;
    public static final float OUTLINE_ALPHA;
    public static final ColorToken SELECTED_CONTAINER_COLOR;
    public static final float SELECTED_OUTLINE_WIDTH;
    public static final ColorToken UNSELECTED_OUTLINE_COLOR;
    public static final float UNSELECTED_OUTLINE_WIDTH;
    public static final TypographyToken LABEL_TEXT_STYLE;
    public static final ColorToken SELECTED_LABEL_COLOR;
    public static final ColorToken UNSELECTED_LABEL_COLOR;
    public static final ColorToken DISABLED_CONTENT_COLOR;
    public static final float DISABLED_CONTENT_ALPHA;
    public static final ColorToken SELECTED_ICON_COLOR;
    public static final ColorToken PRIMARY_COLOR;
    public static final ColorToken DISABLED_ICON_COLOR;
    public static final float DISABLED_ICON_ALPHA;
    public static final ColorToken SELECTED_TRAILING_COLOR;
    public static final ColorToken UNSELECTED_ICON_COLOR;
    /**
     * A shared zero-length array, so code needing an empty stack trace can reuse it instead of
     * allocating a new one.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * createSavedStateHandle reads the registry owner, the store owner and the default arguments
     * from the extras map under these three keys.
     */
    public static final Token SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final KeyToken VIEW_MODEL_STORE_OWNER_KEY;
    public static final Token DEFAULT_ARGS_KEY;
    /**
     * A table with zero entries over zero-length key and value arrays, shared wherever an empty
     * table is needed.
     */
    public static final SparseTable EMPTY_TABLE;
    /**
     * One pool instance built when the class loads and shared by every caller of this class.
     */
    public static final SizedPool SHARED_POOL;
    /**
     * Shared empty byte array; being zero-length, it has no contents a caller could change.
     */
    public static final byte[] EMPTY_BYTES;

    static {
        // DEFAULT_CONTENT wraps one lambda instance created here, so every use of the field shares
        // that same lambda.
        TagLambda contentLambda = new TagLambda((byte) 8);
        DEFAULT_CONTENT = new ComposableBlock(882377650, false, contentLambda);
        UNDEFINED = new NamedMarker("UNDEFINED", (byte) 5);
        REUSABLE_CLAIMED = new NamedMarker("REUSABLE_CLAIMED", (byte) 5);
        CONTAINER_SHAPE = ShapeToken.CornerSmall;
        ON_SURFACE_COLOR = ColorToken.OnSurface;
        // 0.38 is the opacity used below for on-surface and disabled content, and 0.12 the opacity
        // used for container and outline fills.
        ON_SURFACE_ALPHA = 0.38F;
        SPACING = 8.0F;
        // CONTAINER_COLOR, OUTLINE_COLOR, DISABLED_CONTENT_COLOR and DISABLED_ICON_COLOR all chain
        // back to ON_SURFACE_COLOR, so each resolves to ColorToken.OnSurface; each alias reads a
        // field assigned above it, so the order of these assignments matters.
        CONTAINER_COLOR = ON_SURFACE_COLOR;
        CONTAINER_ALPHA = 0.12F;
        OUTLINE_COLOR = CONTAINER_COLOR;
        OUTLINE_ALPHA = 0.12F;
        SELECTED_CONTAINER_COLOR = ColorToken.SecondaryContainer;
        SELECTED_OUTLINE_WIDTH = 1.0F;
        UNSELECTED_OUTLINE_COLOR = ColorToken.OutlineVariant;
        UNSELECTED_OUTLINE_WIDTH = 1.0F;
        LABEL_TEXT_STYLE = TypographyToken.LabelLarge;
        SELECTED_LABEL_COLOR = ColorToken.OnSecondaryContainer;
        UNSELECTED_LABEL_COLOR = ColorToken.OnSurfaceVariant;
        DISABLED_CONTENT_COLOR = OUTLINE_COLOR;
        DISABLED_CONTENT_ALPHA = 0.38F;
        // SELECTED_ICON_COLOR and SELECTED_TRAILING_COLOR both resolve to OnSecondaryContainer
        // through SELECTED_LABEL_COLOR, and UNSELECTED_ICON_COLOR resolves to OnSurfaceVariant.
        SELECTED_ICON_COLOR = SELECTED_LABEL_COLOR;
        PRIMARY_COLOR = ColorToken.Primary;
        DISABLED_ICON_COLOR = DISABLED_CONTENT_COLOR;
        DISABLED_ICON_ALPHA = 0.38F;
        SELECTED_TRAILING_COLOR = SELECTED_ICON_COLOR;
        UNSELECTED_ICON_COLOR = UNSELECTED_LABEL_COLOR;
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        // The registry-owner and default-args keys are Tokens built with tags 27 and 28; the
        // store-owner key shares tag 27 but is a KeyToken, a different type.
        SAVED_STATE_REGISTRY_OWNER_KEY = new Token((byte) 27);
        VIEW_MODEL_STORE_OWNER_KEY = new KeyToken((byte) 27);
        DEFAULT_ARGS_KEY = new Token((byte) 28);
        EMPTY_TABLE = new SparseTable(0, new long[0], new Object[0]);
        SHARED_POOL = new SizedPool(1022);
        EMPTY_BYTES = new byte[0];
    }

    /**
     * The two mappings a subclass must supply; the overrides below answer every other IndexMapper
     * query from them, and -1 means an index has no counterpart.
     */
    public abstract int logicalToVisual(int i);

    public abstract int visualToLogical(int i);

    /**
     * Maps the index to visual once, then maps that result again only as a check; if either step
     * gives -1 the answer is -1, otherwise the first mapping is returned. Example: if 3 maps to 5
     * but 5 maps to -1, the answer is -1 even though 3 itself had a mapping.
     */
    @Override
    public int leftOfLeft(int i) {
        int iLogicalToVisual = logicalToVisual(i);
        if (iLogicalToVisual == -1 || logicalToVisual(iLogicalToVisual) == -1) {
            return -1;
        }
        return iLogicalToVisual;
    }

    /**
     * Left-side lookups use the plain visualToLogical mapping with no second-step check, unlike
     * leftOfLeft.
     */
    @Override
    public int leftToLogical(int i) {
        return visualToLogical(i);
    }

    /**
     * Delegates straight to logicalToVisual, so a -1 from the subclass passes through unchanged.
     */
    @Override
    public int logicalToLeft(int i) {
        return logicalToVisual(i);
    }

    /**
     * Mirror of leftOfLeft over visualToLogical: the first result is returned only when mapping it
     * a second time does not give -1.
     */
    @Override
    public int rightOfRight(int i) {
        int iVisualToLogical = visualToLogical(i);
        if (iVisualToLogical == -1 || visualToLogical(iVisualToLogical) == -1) {
            return -1;
        }
        return iVisualToLogical;
    }

    /**
     * Draws one full-width row holding a checkbox and the member's name; tapping the row or the
     * checkbox runs onToggle, and enabled gates both. Each parameter owns a three-bit slot in
     * dirty: 2 (or 16, 128, 1024) means the value matched the last call, 4 (or 32, 256, 2048)
     * means it changed, and the caller's changed bits are ORed in.
     */
    public static final void GroupMemberCard(String displayName, boolean checked, boolean enabled, Action0 onToggle, UiComposer composer, int changed) {
        composer.startRestartGroup(1779735918);
        int dirty = changed | (composer.changed(displayName) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
        int zero = 0;
        // 0x493 selects bit 0 plus the unchanged bit of each of the four slots; the masked value
        // equals 1170 (0x492) only when every parameter reported unchanged and bit 0 is clear, and
        // only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            // The click action is rebuilt only when onToggle's slot reads 2048, meaning it
            // changed; otherwise the action remembered from the last pass is reused, so clickable
            // keeps receiving the same lambda.
            int invalid = (dirty & 0x1c00) == 2048 ? 1 : zero;
            Object remembered = composer.rememberedValue();
            // Slots.EMPTY marks a slot that has never been written, as on first composition, so
            // the action is also created then.
            if (invalid != 0 || remembered == Slots.EMPTY) {
                remembered = new GroupMemberCardAction(onToggle, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            // The whole full-width row is clickable with 8 units of vertical padding; enabled is
            // passed to clickable, so a disabled card ignores taps.
            UiModifier modifier = UiFunctions.paddingSymmetricDefault(Toolkit.clickable(14, (Action0) remembered, fillWidth, null, enabled), 0.0F, 8.0F, 1);
            VerticalAlign verticalAlign = Alignments.CENTER_VERTICALLY;
            // Row children are spaced 12 units apart and centered vertically; the arrangement is
            // built anew on every pass.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new TagLambda((byte) 2)), verticalAlign, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, modifier);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            // Node emission: start the node, create it when this pass inserts new content or reuse
            // the existing one otherwise, then push measure policy, locals, key hash, init and
            // modifier. The endGroup(true) further down closes this node, so the two must stay
            // paired.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.SET_MEASURE_POLICY, rowPolicy);
            Updaters.set(composer, ComposeNodes.SET_LOCALS, locals);
            Updaters.setKeyHash(composer, keyHash, ComposeNodes.SET_KEY_HASH);
            Updaters.init(composer, ComposeNodes.INIT);
            Updaters.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            // The flags relocate this card's change bits into checkbox's slots: dirty >> 3 & 0xe
            // moves checked (bits 4-6) to slot 0, dirty >> 6 & 0x70 moves onToggle (bits 10-12) to
            // slot 1, and dirty << 6 & 0xe000 moves enabled (bits 7-9) to bits 13-15, the slot of
            // checkbox's fifth parameter.
            Checkboxes.checkbox(checked, onToggle, ComposeUtils.composableLambda(-639007049, new Wrapper((byte) 1, checked), composer), null, enabled, null, null, null, null, composer,
                    dirty >> 3 & 0xe | 0x180 | dirty >> 6 & 0x70 | 0xe000 & dirty << 6, 4072);
            TextStyleValue style = TypographyDefaults.DEFAULT.rowTextStyle;
            // dirty & 0xe forwards displayName's change bits to the text call, whose first
            // parameter is that same string.
            Texts.text(displayName, null, AppColors.TEXT_PRIMARY, 0L, 0L, null, 0L, 2, false, 1, 0, style, composer, dirty & 0xe, 24960, 110586);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the stored recomposer lets the runtime call GroupMemberCard
        // again with the same arguments and the original changed flags.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new GroupMemberCardRecomposer(displayName, checked, enabled, onToggle, changed);
        }
    }

    /**
     * Shows a bordered pill inside a full-width row: Verified picks AppColors.VERIFIED and the
     * first label, every other state picks AppColors.WARNING and the second label. Change
     * detection compares only the enum's ordinal, so repeating the same state lets the body be
     * skipped.
     */
    public static final void VerificationBadge(VerificationState verificationState, UiComposer composer, int changed) {
        composer.startRestartGroup(403067282);
        int dirty = changed | (composer.changedInt(verificationState.ordinal()) ? 4 : 2);
        // With a single tracked slot, the masked value equals 2 only when verificationState
        // reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int verified;
            if (verificationState == VerificationState.Verified) {
                verified = 1;
            } else {
                verified = 0;
            }
            // The same color is passed to the bordered background and to the text, so the border
            // and the label always match.
            long color = verified != 0 ? AppColors.VERIFIED : AppColors.WARNING;
            UiModifier rowModifier = UiFunctions.paddingSymmetric(SizeModifiers.FILL_WIDTH, 12.0F, 8.0F);
            // The outer row uses start arrangement and top alignment, with 12 and 8 units of
            // symmetric padding around the full width.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.ROW_START, Alignments.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, rowModifier);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodes.SET_LOCALS;
            Updaters.set(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeNodes.SET_KEY_HASH;
            Updaters.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeInitializer init = ComposeNodes.INIT;
            Updaters.init(composer, init);
            NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
            Updaters.set(composer, setModifier, materialized);
            // align is set to center-horizontal and the first comparison tests it against itself,
            // so the shared centered wrap element is used here; the later branches cover start and
            // other alignments.
            HorizontalAlign align = Alignments.CENTER_HORIZONTALLY;
            WrapElement wrap;
            if (Common.areEqual(align, align)) {
                wrap = SizeModifiers.WRAP_WIDTH_CENTER;
            } else if (Common.areEqual(align, Alignments.START)) {
                wrap = SizeModifiers.WRAP_WIDTH_START;
            } else {
                Scope2 alignLambda = new Scope2(align, (byte) 24);
                FillDirection direction = FillDirection.Horizontal;
                wrap = new WrapElement(direction, alignLambda, align);
            }
            // The wrapped box gets the badge background with the state color and two size
            // arguments, and then 12 and 4 units of symmetric inner padding.
            UiModifier badgeModifier = UiFunctions.paddingSymmetric(Backgrounds.borderedBackground(wrap, AppColors.BADGE_BACKGROUND, color, 2.0F, 16.0F), 12.0F, 4.0F);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap boxLocals = composer.currentCompositionLocalScope();
            UiModifier boxMaterialized = Helpers.materializeModifier(composer, badgeModifier);
            // A second node, nested inside the row, holds the badge; it reuses the row's
            // constructor and node setters.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            Updaters.set(composer, setLocals, boxLocals);
            // Misc.applyKeyHash receives the key hash, its setter and the initializer, covering
            // what the row node did with separate setKeyHash and init calls.
            Misc.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, init);
            Updaters.set(composer, setModifier, boxMaterialized);
            Texts.text(verified != 0 ? "\ud83d\udee1\ufe0f PQC Do\u011fruland\u0131"
                    : "\u26a0\ufe0f \u0130mza Do\u011frulanamad\u0131", null, color, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographySet) composer.consume(TypographyLocal.LOCAL)).badgeTextStyle, composer, 0, 0, 131066);
            // The two endGroup(true) calls close the badge node first and then the row node, the
            // reverse of the order they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new Scope2(verificationState, changed, (byte) 5);
        }
    }

    /**
     * Refuses to measure a scrollable container with an unbounded size along its scroll axis:
     * vertical checks max height, any other orientation checks max width, and Integer.MAX_VALUE in
     * the packed constraints means unbounded. Failures.illegalState carries the explanation, and
     * the return after it only matters if that call returns.
     */
    public static final void checkScrollableConstraints(long constraints, ScrollOrientation orientation) {
        if (orientation == ScrollOrientation.Vertical) {
            if (ConstraintBits.maxHeight(constraints) == Integer.MAX_VALUE) {
                Failures.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (ConstraintBits.maxWidth(constraints) == Integer.MAX_VALUE) {
            Failures.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /**
     * Joins the chunks queued by readAllBytes into one array of length i, taking them from the
     * front of the deque. If the first chunk already has length i it is returned as is; otherwise
     * it is copied to length i and later chunks fill the rest. Example: chunks of 128 and 512
     * bytes with i = 300 give the 128 bytes of the first, then 172 bytes from the second. When i
     * is below the first chunk's length the loop never runs and the copy is a truncation. An empty
     * deque gives a new empty array.
     */
    public static byte[] concatChunks(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        if (bArr.length == i) {
            return bArr;
        }
        int length = i - bArr.length;
        byte[] bArrCopyOf = Arrays.copyOf(bArr, i);
        while (length > 0) {
            byte[] bArrR = (byte[]) arrayDeque.remove();
            // Only the remaining count is copied, so a final chunk that was allocated full size
            // but only partly filled contributes just its filled prefix.
            int iMin = Math.min(length, bArrR.length);
            System.arraycopy(bArrR, 0, bArrCopyOf, i - length, iMin);
            length -= iMin;
        }
        return bArrCopyOf;
    }

    /**
     * Orders nullable values with null first: the same reference, including both null, is 0, a
     * null first argument is -1, a null second argument is 1, and otherwise compareTo decides.
     * Example: compareValues(null, 5) returns -1.
     */
    public static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Compresses into memory at level 1, the fastest setting. Closing the stream in
     * try-with-resources finishes the compressed output before toByteArray reads it.
     * DeflaterOutputStream does not end a Deflater it was given, so the finally block ends it to
     * free its native memory, including when write fails.
     */
    public static byte[] deflate(byte[] bArr) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterStream.write(bArr);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * All four edges count as inside. Example: with left 0 and right 10, both x = 0 and x = 10
     * pass the horizontal test.
     */
    public static final boolean containsPoint(Rect rect, float f, float f2) {
        return rect.left <= f && f <= rect.right && rect.top <= f2 && f2 <= rect.bottom;
    }

    /**
     * Returns the saved-state handle for the view model named by VIEW_MODEL_KEY, creating it at
     * most once per key for a given store owner. All three owner and key extras are required, and
     * the registry must already carry the HandlesProvider installed by enableSavedStateHandles;
     * each missing piece is reported through Errors with its own message, and null follows only if
     * that call returns.
     */
    public static final SavedHandle createSavedStateHandle(ExtrasMap extras) {
        LinkedHashMap map = extras.map;
        StateRegistryOwner registryOwner = (StateRegistryOwner) map.get(SAVED_STATE_REGISTRY_OWNER_KEY);
        Bundle restored = null;
        if (registryOwner != null) {
            StoreOwner storeOwner = (StoreOwner) map.get(VIEW_MODEL_STORE_OWNER_KEY);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) map.get(DEFAULT_ARGS_KEY);
                String key = (String) map.get(ProviderHolder.VIEW_MODEL_KEY);
                if (key != null) {
                    StateProvider stateProvider = registryOwner.getStateRegistry().getHandlesProvider();
                    HandlesProvider handlesProvider;
                    if (stateProvider instanceof HandlesProvider) {
                        handlesProvider = (HandlesProvider) stateProvider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        // Handles are cached in the map of a view model kept by the store owner,
                        // so a second request with the same key returns the cached handle and
                        // skips restoring.
                        LinkedHashMap handles = handlesViewModel(storeOwner).handles;
                        SavedHandle existing = (SavedHandle) handles.get(key);
                        if (existing == null) {
                            // performRestore is called before restoredState is read; keep that
                            // order.
                            handlesProvider.performRestore();
                            Bundle restoredState = handlesProvider.restoredState;
                            // A saved entry for this key is consumed: it is removed once read, and
                            // when no entries remain restoredState is set to null. A key present
                            // with a null bundle becomes an empty bundle, so the restored state
                            // still takes precedence over the default arguments.
                            if (restoredState != null && restoredState.containsKey(key)) {
                                restored = restoredState.getBundle(key);
                                if (restored == null) {
                                    restored = LauncherContract.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                                }
                                restoredState.remove(key);
                                if (restoredState.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            // Restored state, when present, replaces the default arguments
                            // entirely rather than being merged with them.
                            if (restored != null) {
                                defaultArgs = restored;
                            }
                            SavedHandle created;
                            if (defaultArgs == null) {
                                created = new SavedHandle();
                            } else {
                                // The bundle's class loader is set to the handle class's loader
                                // before any value is read, so parcelable values can be unparceled
                                // with the app's classes.
                                ClassLoader classLoader = SavedHandle.class.getClassLoader();
                                classLoader.getClass();
                                defaultArgs.setClassLoader(classLoader);
                                int size = defaultArgs.size();
                                MutableMapImpl values = new MutableMapImpl(size);
                                // Every key is copied with its value into a map sized to the
                                // bundle, which then becomes read-only and seeds the new handle.
                                for (String argKey : defaultArgs.keySet()) {
                                    argKey.getClass();
                                    values.put(argKey, defaultArgs.get(argKey));
                                }
                                MutableMapImpl readOnly = Maps.toReadOnly(values);
                                created = new SavedHandle(readOnly);
                            }
                            handles.put(key, created);
                            return created;
                        }
                        return existing;
                    }
                    // Reached when the registry has no provider, or its provider is not a
                    // HandlesProvider.
                    Errors.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Errors.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Installs the handles provider while the owner is still INITIALIZED or CREATED; any later
     * lifecycle state is refused with Errors.illegalArgument. The provider is registered only when
     * none exists yet, so a second call adds nothing, and a lifecycle observer is attached with
     * the same provider. The owner is cast to StoreOwner, so it must fill both roles.
     */
    public static final void enableSavedStateHandles(StateRegistryOwner owner) {
        LifecycleState state = owner.getLifecycle().currentState;
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            Errors.illegalArgument("Failed requirement.");
            return;
        }
        if (owner.getStateRegistry().getHandlesProvider() == null) {
            HandlesProvider provider = new HandlesProvider(owner.getStateRegistry(), (StoreOwner) owner);
            owner.getStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            owner.getLifecycle().addObserver(new ProviderObserver(provider, (byte) 3));
        }
    }

    /**
     * Copies the holder's values into a new String array; presets must be a StringSetHolder or the
     * cast throws ClassCastException, and a null presets throws at getClass.
     */
    public static final String[] toStringArray(Presets presets) {
        presets.getClass();
        return (String[]) ((Collection) ((StringSetHolder) presets).values).toArray(new String[0]);
    }

    /**
     * Packs the drag position as raw float bits, x in the high 32 bits and y in the low 32. The
     * low half is masked with 0xffffffffL so a y whose bit pattern is negative does not
     * sign-extend over x. Example: x = 1.0f (bits 0x3f800000) with y = 0 gives 0x3f80000000000000.
     */
    public static final long dragPosition(DragEventHolder holder) {
        DragEvent event = (DragEvent) holder.event;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Fetches the HandlesViewModel stored under a fixed key through a provider bound to the store
     * owner, which ties createSavedStateHandle's cache to that owner's store.
     */
    public static final HandlesViewModel handlesViewModel(StoreOwner owner) {
        ProviderHolder holder = ProviderFactory.create(owner, new InitializerLambda((byte) 1), 4);
        KClassRef type = ClassRefs.of(HandlesViewModel.class);
        return (HandlesViewModel) ((StoreProvider) holder.provider).get(type, "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Maps a failure to a user-facing message. ApiException supplies its own text. The five
     * network exceptions that follow are all IOException subtypes, so they must stay above the
     * general IOException case or it would catch them first. The general case embeds the message,
     * or a placeholder when it is null; anything else shows its own non-blank message, or else a
     * fallback naming its simple class name.
     */
    public static String errorMessage(Throwable e) {
        if (e instanceof ApiException) {
            return ((ApiException) e).userMessage;
        }
        if (e instanceof SocketTimeoutException) {
            return "Sunucu zaman a\u015f\u0131m\u0131na u\u011frad\u0131.";
        }
        if (e instanceof UnknownHostException) {
            return "Sunucu adresi \u00e7\u00f6z\u00fcmlenemedi. Adresi kontrol et.";
        }
        if (e instanceof ConnectException) {
            return "Sunucuya ba\u011flan\u0131lamad\u0131. Adresi kontrol et: yerel sunucu i\u00e7in em\u00fclat\u00f6rde 10.0.2.2, cihaz\u0131n kendi Tor a\u011f\u0131ndaysan .onion adresi.";
        }
        if (e instanceof EOFException) {
            return "Ba\u011flant\u0131 sunucu taraf\u0131nda koptu. Sunucu \u00e7al\u0131\u015f\u0131yor mu?";
        }
        if (e instanceof SSLException) {
            return "TLS hatas\u0131. Adres https:// ile ba\u015flamal\u0131.";
        }
        if (e instanceof IOException) {
            String message = e.getMessage();
            return Misc.concat("A\u011f hatas\u0131: ", message == null ? "bilinmeyen" : message,
                    ". Sunucu adresini ve a\u011f modunu kontrol et.");
        }
        String message = e.getMessage();
        if (message != null && !StringUtils.isBlank(message)) {
            return message;
        }
        return Misc.concat("Beklenmeyen hata (", e.getClass().getSimpleName(), ")");
    }

    /**
     * Only the exact uppercase strings GET and HEAD are refused; any other method, including
     * lowercase get, allows a body. A null method throws at getClass.
     */
    public static final boolean allowsRequestBody(String method) {
        method.getClass();
        return !method.equals("GET") && !method.equals("HEAD");
    }

    // Adds an integer offset to a float offset, both packed as two 32-bit halves.
    public static final long addOffsets(long offset, long intOffset) {
        // Each half of intOffset is read as a signed int and added to the matching float half, so
        // negative parts subtract. Example: float x 1.5 plus int x -2 gives -0.5. The sum is
        // repacked like dragPosition, masking y so it cannot overwrite x.
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Reads exactly i bytes, whatever its name suggests, looping because one read may deliver
     * fewer bytes than requested; each pass asks only for the bytes still missing. If the stream
     * ends first, Errors.illegalState gets the expected count, and null is returned only if that
     * call returns. With i = 0 it returns an empty array without reading.
     */
    public static byte[] readLittleEndianLong(InputStream inputStream, int i) throws IOException {
        byte[] bArr = new byte[i];
        int i3;
        for (int i2 = 0; i2 < i; i2 += i3) {
            i3 = inputStream.read(bArr, i2, i - i2);
            if (i3 < 0) {
                Errors.illegalState(Formats.withPrefix(i, "Not enough bytes to read: "));
                return null;
            }
        }
        return bArr;
    }

    /**
     * Decompresses zlib data into an array of size i2, the expected uncompressed length, while
     * expecting to read exactly i compressed bytes. Input is fed in reads of up to 2048 bytes
     * until the inflater finishes, needs a dictionary, or i bytes have been read. It throws
     * IllegalStateException when the stream ends early, when the count read differs from i, when
     * the inflater has not finished, or with the message of a format error. The finally block ends
     * the inflater on every path.
     */
    public static byte[] inflate(final FileInputStream fileInputStream, final int i, final int i2) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] bArr = new byte[i2];
            byte[] bArr2 = new byte[2048];
            int i3 = 0;
            int i4 = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && i3 < i) {
                int i5 = fileInputStream.read(bArr2);
                if (i5 < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + i3 + " bytes. Expected " + i + " bytes");
                }
                inflater.setInput(bArr2, 0, i5);
                try {
                    // Output goes after the bytes already produced, into the space that remains:
                    // offset i4, length i2 - i4.
                    i4 += inflater.inflate(bArr, i4, i2 - i4);
                    i3 += i5;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            if (i3 != i) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + i + " actual=" + i3);
            }
            if (inflater.finished()) {
                return bArr;
            }
            throw new IllegalStateException("Inflater did not finish");
        } finally {
            inflater.end();
        }
    }

    /**
     * Reads i bytes and sums them little-endian: byte k is masked to 0-255 and shifted left by 8k
     * bits. Example: bytes 0x34, 0x12 with i = 2 give 0x1234, which is 4660. The mask stops a byte
     * such as 0xff from sign-extending into the higher bits.
     */
    public static long readAllBytesLong(InputStream inputStream, int i) throws IOException {
        byte[] bytes = readLittleEndianLong(inputStream, i);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j += (long) (bytes[i2] & 255) << (i2 * 8);
        }
        return j;
    }

    /**
     * Registers an activity-result contract with the nearest result registry and returns a
     * launcher remembered across recompositions. The registration key is saveable, so it survives
     * recreation. The launcher and its holder are created once, while the registration effect is
     * rebuilt whenever the registry, key or contract changes. onResult is kept in an updated state
     * box, so the registration reaches the newest callback without registering again.
     */
    public static final LauncherHolder rememberActivityLauncher(LauncherContract contract, Continuation2 onResult, UiComposer composer, int changed) {
        composer.startReplaceableGroup(-1408504823);
        // The contract is also kept in an updated state, but only onResult's state box is passed
        // on to the registration.
        ScopedProvider.rememberUpdated(contract, composer);
        StateBox currentOnResult = ScopedProvider.rememberUpdated(onResult, composer);
        String key = (String) Saveables.rememberSaveable(new Object[0], null, LauncherKeys.KEY_INITIALIZER, composer, 3080, 6);
        CompositionLocalRef ownerLocal = RegistryLocals.LOCAL_OWNER;
        composer.startReplaceableGroup(1418020823);
        // A registry owner provided through the composition local wins; only without one is the
        // Android context searched.
        RegistryOwner owner = (RegistryOwner) composer.consume(RegistryLocals.LOCAL_OWNER);
        if (owner == null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Walk the context wrappers until one of them owns a result registry.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof RegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // A context that is not a wrapper ends the search with null, even if it is
                    // itself a registry owner.
                    context = null;
                }
                owner = (RegistryOwner) context;
                break;
            }
        }
        // Closes the group opened just before the owner lookup; the group opened at the start
        // stays open until the end.
        composer.endGroup(false);
        if (owner != null) {
            ResultRegistry registry = owner.getResultRegistry();
            composer.startReplaceableGroup(-3687241);
            Object rememberedHolder = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            // Holder and launcher each sit in their own replaceable group with the same key and
            // are created only on first composition, so the same launcher object is returned on
            // every pass.
            if (rememberedHolder == empty) {
                rememberedHolder = new ResultHolder();
                composer.updateRememberedValue(rememberedHolder);
            }
            composer.endGroup(false);
            ResultHolder holder = (ResultHolder) rememberedHolder;
            composer.startReplaceableGroup(-3687241);
            Object rememberedLauncher = composer.rememberedValue();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new LauncherHolder(holder);
                composer.updateRememberedValue(rememberedLauncher);
            }
            composer.endGroup(false);
            LauncherHolder launcher = (LauncherHolder) rememberedLauncher;
            // The registration lambda captures the holder, registry, key, contract and the updated
            // callback box, so the effect built from it always has current values.
            RegisterLambda register = new RegisterLambda(holder, registry, key, contract, currentOnResult, (byte) 0);
            boolean invalid = composer.changed(registry) | composer.changed(key) | composer.changed(contract);
            Object rememberedEffect = composer.rememberedValue();
            if (invalid || rememberedEffect == empty) {
                rememberedEffect = new DisposableEffectImpl(register);
                composer.updateRememberedValue(rememberedEffect);
            }
            DisposableEffectImpl effect = (DisposableEffectImpl) rememberedEffect;
            composer.endGroup(false);
            return launcher;
        }
        // Without any owner there is nothing to register with; Errors.illegalState reports it, and
        // null is returned only if that call returns.
        Errors.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Resumes a continuation with result, choosing between dispatching it and running it in place.
     * A DispatchedResume whose dispatcher needs a dispatch has its state stored and is posted;
     * otherwise it runs on the current thread's event loop. Any other target is resumed directly.
     */
    public static final void resumeDispatched(ResumeTarget target, Object result) {
        if (target instanceof DispatchedResume) {
            DispatchedResume dispatched = (DispatchedResume) target;
            Dispatcher dispatcher = dispatched.dispatcher;
            ContinuationImpl continuation = dispatched.continuation;
            // A failed result becomes a FailedState, so the pending state holds the exception
            // itself rather than the result wrapper.
            Throwable failure = Results.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new FailedState(failure, false);
            }
            if (isDispatchNeededSafely(dispatcher, continuation.getContext())) {
                // pendingState and resumeMode are written before dispatching, so they are already
                // in place when the dispatched task runs.
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                dispatchSafely(dispatcher, continuation.getContext(), dispatched);
                return;
            }
            EventLoop loop = EventLoops.current();
            // When the loop's use count is at or above 4294967296, which is 1 << 32, the task is
            // queued on that loop with dispatchUnconfined; below it, the count is raised and the
            // continuation is resumed here.
            if (loop.useCount >= 4294967296L) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                loop.dispatchUnconfined(dispatched);
            } else {
                loop.incrementUseCount(true);
                try {
                    // A cancelled job takes precedence: when the context's job is no longer
                    // active, the continuation is resumed with the job's cancellation exception
                    // instead of result.
                    JobHandle job = (JobHandle) continuation.getContext().get(Alignments.JOB_KEY);
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(ScopedProvider.failure(job.cancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineCtx context = continuation.getContext();
                        // Thread-context elements are installed for the resume and restored in the
                        // finally block; when an undispatched marker exists, its
                        // clearThreadContext answer decides whether the restore still happens
                        // here.
                        Object oldValue = Arrangements.updateThreadContext(context, countOrElement);
                        UndispatchedMarker marker;
                        if (oldValue != Arrangements.NO_THREAD_ELEMENTS) {
                            marker = Common.setupUndispatched(continuation, context, oldValue);
                        } else {
                            marker = null;
                        }
                        try {
                            continuation.resumeWith(result);
                        } finally {
                            if (marker == null || marker.clearThreadContext()) {
                                Arrangements.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drains every event queued on the loop before the use count is released.
                    while (loop.processNextEvent()) {}
                } catch (Throwable e) {
                    try {
                        dispatched.handleFatal(e);
                    } catch (Throwable fatal) {
                        loop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                loop.decrementUseCount(true);
            }
            return;
        }
        target.resumeWith(result);
    }

    /**
     * Rounds each float half to the nearest int and repacks them; y is masked so a negative value
     * cannot overwrite x. Example: (1.5f, -2.5f) becomes (2, -2), since Math.round rounds halves
     * upward.
     */
    public static final long roundOffset(long j) {
        int iRound = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        return Math.round(Float.intBitsToFloat((int) (j & 0xffffffffL))) & 0xffffffffL | (long) iRound << 32;
    }

    /**
     * Any failure thrown by the dispatcher is wrapped in a DispatchException that names the
     * dispatcher and context. The outer catch receives that wrapper and rethrows it unchanged
     * through rethrow, so no throws clause is needed.
     */
    public static final void dispatchSafely(Dispatcher dispatcher, CoroutineCtx context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same wrapping as dispatchSafely, applied to the dispatcher's isDispatchNeeded answer;
     * resumeDispatched asks this before it chooses to dispatch.
     */
    public static final boolean isDispatchNeededSafely(Dispatcher dispatcher, CoroutineCtx context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets block look for content just past the visible items of a lazy list by growing an extra
     * layout interval one item at a time. It first searches upward for an enclosing beyond-bounds
     * node; when that node shares this node's layout, the outer node handles the request and null
     * is returned. Otherwise the direction is mapped, the interval grows up to a computed limit
     * with a re-measure after each step, the first non-null answer from block ends the search, and
     * the interval is then removed and the layout measured again.
     */
    public static final Object searchBeyondBounds(BeyondBoundsNode node, int direction, Continuation2 block) {
        if (!node.node.isAttached) {
            // Ancestors can only be walked from an attached node; otherwise InternalErrors.fail is
            // called.
            InternalErrors.fail("visitAncestors called on an unattached node");
        }
        ModifierNode current = node.node.parent;
        LayoutNodeImpl layoutNode = NodeUtils.requireLayoutNode(node);
        int count;
        int itemsPerStep;
        Object result;
        ModifierNode found;
        // Looks for the closest ancestor that also handles beyond-bounds layout.
        search: while (true) {
            // count, itemsPerStep and result are reset on every pass, so the extension loop below
            // starts from 0, 1 and null.
            count = 0;
            itemsPerStep = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // 0x400 is the node-kind bit tested throughout; a layout node whose aggregate kind set
            // lacks it is skipped without walking its modifier chain.
            if ((layoutNode.nodes.head.aggregateKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeVector stack = null;
                        // A DelegatingNode can hold several delegates of the kind: with exactly
                        // one, the walk moves into it; with more, every candidate goes on a stack
                        // and they are popped one by one, so each matching delegate is checked
                        // before moving on to the next parent.
                        while (found != null) {
                            if (found instanceof BeyondBoundsNode) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Pops the next stacked candidate; an empty or absent stack gives
                            // null, which ends the inner walk for this node.
                            found = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // Moving to the parent layout node restarts from the tail of its chain; past the root
            // current becomes null, and the next pass breaks with no match.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = chain.tail;
                    continue;
                }
            }
            current = null;
        }
        BeyondBoundsNode parentNode = (BeyondBoundsNode) found;
        // A matching ancestor that shares this node's layout takes over, so null is returned; a
        // different ancestor or none lets this node act.
        if (parentNode == null || !Common.areEqual(parentNode.getBeyondBoundsLayout(), node.getBeyondBoundsLayout())) {
            LazyBeyondBounds layout = node.getBeyondBoundsLayout();
            if (layout != null) {
                // Directions 3, 4, 5 and 6 map to themselves, 1 becomes 2 and 2 becomes 1, and any
                // other value is reported as unsupported before null is returned.
                int layoutDirection = 5;
                if (direction != 5) {
                    layoutDirection = 6;
                    if (direction != 6) {
                        layoutDirection = 3;
                        if (direction != 3) {
                            layoutDirection = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else {
                                    if (direction != 2) {
                                        Errors.illegalState("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    layoutDirection = 1;
                                }
                            }
                        }
                    }
                }
                // Extension needs at least one item, a non-empty visible list and an enabled
                // layout; otherwise block runs once with NO_SCOPE and its answer is returned.
                if (layout.state.state.layoutInfo().totalItemsCount > 0 && !layout.state.state.layoutInfo().visibleItems.isEmpty() && layout.enabled) {
                    boolean forward = layout.isForward(layoutDirection);
                    LazyStateRef stateRef = layout.state;
                    int start;
                    // Forward starts at the last visible index, capped at totalItemsCount - 1;
                    // backward starts at the first visible index, floored at 0.
                    if (forward) {
                        start = Math.min(stateRef.state.layoutInfo().totalItemsCount - 1, ((VisibleItem) Lists.last(stateRef.state.layoutInfo().visibleItems)).index);
                    } else {
                        start = Math.max(0, stateRef.state.firstVisibleItemIndex());
                    }
                    ValueRef ref = new ValueRef();
                    IntervalList intervals = layout.intervals;
                    intervals.getClass();
                    // A one-item interval at start is registered with the layout's interval list,
                    // and ref tracks the current interval so block's scope sees every update.
                    Interval interval = new Interval(start, start);
                    intervals.list.add(interval);
                    ref.element = interval;
                    LazyState state = layout.state.state;
                    if (state.layoutInfo().visibleItems.isEmpty()) {
                        itemsPerStep = 0;
                    } else {
                        LayoutInfo info = state.layoutInfo();
                        // The viewport size is packed; vertical lists read the low 32 bits and
                        // horizontal lists the high 32 bits.
                        int viewport = (int) (info.orientation == ScrollOrientation.Vertical ? info.viewportSize() & 0xffffffffL : info.viewportSize() >> 32);
                        int averageSize = LayoutMath.averageItemSize(state.layoutInfo());
                        if (averageSize != 0) {
                            // Items per step is how many average-sized items fit in the viewport,
                            // at least 1. Example: a viewport of 1000 with an average item size of
                            // 200 gives 5.
                            int steps = viewport / averageSize;
                            if (steps >= 1) {
                                itemsPerStep = steps;
                            }
                        }
                    }
                    // At most twice a viewport's worth of items may be added, never more than the
                    // item count. Example: 5 per step gives 10, cut to 7 when the list holds 7
                    // items.
                    int limit = itemsPerStep * 2;
                    int total = layout.state.state.layoutInfo().totalItemsCount;
                    if (limit > total) {
                        limit = total;
                    }
                    // The update clause calls block after each extension, so block first sees an
                    // interval already one item larger; the loop ends on a non-null answer, when
                    // hasMoreContent is false, or when count reaches the limit.
                    for (; result == null && layout.hasMoreContent((Interval) ref.element, layoutDirection) && count < limit; result = block.invoke(new BeyondBoundsScopeImpl(layout, ref, layoutDirection))) {
                        Interval previous = (Interval) ref.element;
                        int newStart = previous.start;
                        int newEnd = previous.end;
                        // Forward raises the end by one and backward lowers the start by one; the
                        // new interval is added before the old one is removed.
                        if (layout.isForward(layoutDirection)) {
                            newEnd++;
                        } else {
                            newStart--;
                        }
                        IntervalList addTo = layout.intervals;
                        addTo.getClass();
                        Interval next = new Interval(newStart, newEnd);
                        addTo.list.add(next);
                        IntervalList removeFrom = layout.intervals;
                        Interval old = (Interval) ref.element;
                        removeFrom.list.remove(old);
                        ref.element = next;
                        count++;
                        // The layout is re-measured after every step so the newly included item is
                        // laid out before block runs.
                        NodeUtils.requireLayoutNode(layout).forceRemeasure();
                    }
                    // After the loop the last interval is removed and the layout measured again,
                    // releasing the extra items once block has answered.
                    IntervalList finalIntervals = layout.intervals;
                    Interval last = (Interval) ref.element;
                    finalIntervals.list.remove(last);
                    NodeUtils.requireLayoutNode(layout).forceRemeasure();
                    return result;
                }
                return block.invoke(LazyBeyondBounds.NO_SCOPE);
            }
        }
        return null;
    }

    /**
     * Lists friends who are not yet members, each with an add button, under a section title; when
     * there are none it shows a hint instead. A launched effect is started with the client and a
     * remembered flag state. Membership is tested by user id against a set built from the current
     * member list.
     */
    public static final void GroupMembersList(ChatClient client, Continuation2 onAdd, UiComposer composer, int changed) {
        composer.startRestartGroup(-131204932);
        int dirty = (composer.changedInstance(client) ? 4 : 2) | changed | (composer.changedInstance(onAdd) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            if (remembered == empty) {
                // The flag starts false and is handed to the load effect; it is created only on
                // first composition.
                remembered = ScopedProvider.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateBox loadedState = (StateBox) remembered;
            boolean clientChanged = composer.changedInstance(client);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object is rebuilt when client changes; launchedEffect is keyed by
            // UnitValue.INSTANCE.
            if (clientChanged || rememberedEffect == empty) {
                rememberedEffect = new MembersLoadEffect(client, loadedState, null, (byte) 0);
                composer.updateRememberedValue(rememberedEffect);
            }
            Closer.launchedEffect(composer, (SuspendBlock) rememberedEffect, UnitValue.INSTANCE);
            Iterable members = (List) client.members.getValue();
            // The id list is pre-sized from the member collection, with 10 as the default
            // capacity.
            ArrayList memberIds = new ArrayList<>(Helpers.sizeOrDefault(members, 10));
            for (MemberRecord member : (Iterable<MemberRecord>) members) {
                memberIds.add(Long.valueOf(member.userId));
            }
            // A set lets each friend be checked without scanning the member list again.
            Set memberIdSet = Lists.toSet(memberIds);
            Iterable friends = (List) client.friends.getValue();
            ArrayList candidates = new ArrayList<>();
            for (Object friend : friends) {
                Object peer;
                Object element = peer = friend;
                if (!memberIdSet.contains(((Peer) peer).id)) {
                    candidates.add(element);
                }
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            Closer.sectionTitle("\u00dcye ekle", null, 0L, null, composer, 6, 30);
            // The hint and the list use different replace-group keys, so switching between them
            // replaces the content instead of reusing its slots.
            if (candidates.isEmpty()) {
                composer.startReplaceGroup(-305390409);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                Common.bodyText("Gruba ekleyebilece\u011fin arkada\u015f\u0131n yok. Davet kodunu arkada\u015f\u0131nla payla\u015f.",
                        null, null, composer, 6, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-305242074);
                int size = candidates.size();
                int index = 0;
                while (index < size) {
                    Object candidate = candidates.get(index);
                    index++;
                    Peer peer = (Peer) candidate;
                    boolean busy = client.isBusy();
                    // Each row's add action is rebuilt when onAdd changed or the peer differs from
                    // the one seen in this slot; rows are positional, so a peer's place in
                    // candidates decides which remembered action it meets.
                    boolean invalid = (dirty & 0x70) == 32 | composer.changed(peer);
                    Object rememberedAction = composer.rememberedValue();
                    if (invalid || rememberedAction == empty) {
                        rememberedAction = new Action0Wrapper(onAdd, peer, (byte) 13);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    AddMemberItem(peer, busy, (Action0) rememberedAction, composer, 48);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The recomposer captures client, onAdd and the original changed bits so this list can
            // be re-run on its own.
            update.block = new RecomposeBlock((byte) 11, changed, client, onAdd);
        }
    }

    /**
     * Turns a flow source into a read-only state flow started in scope and seeded with
     * initialValue. An eager start launches with the default start mode; every other strategy
     * launches undispatched, so the sharing coroutine starts running before this function returns.
     * The returned wrapper exposes the mutable state that the sharing lambda is given.
     */
    public static final ReadonlyFlowState stateInScope(FlowSource source, CoroutineScopeRef scope, SharingStart started, Float initialValue) {
        SharingCompanion.INSTANCE.getClass();
        SharingDefaults defaults = SharingDefaults.DEFAULT;
        ContextPair pair = new ContextPair(source, EmptyCtx.INSTANCE, (byte) 17);
        MutableFlowState state = Toolkit.mutableStateFlow(initialValue);
        CoroutineCtx context = (CoroutineCtx) pair.context;
        FlowHandle upstream = (FlowHandle) pair.upstream;
        UiFunctions.launch(scope, context, started.equals(EagerStart.INSTANCE) ? StartMode.DEFAULT : StartMode.UNDISPATCHED, new SharingLambda(started, upstream, state, initialValue, null, (byte) 1));
        return new ReadonlyFlowState(state);
    }

    /**
     * Reads the whole input into one array, allocating chunks that grow as data arrives and
     * joining them with concatChunks at the end. Chunks grow four-fold while below 4096 bytes and
     * double after that: 128, 512, 2048, 8192, 16384. The total is capped at 2147483639 bytes; if
     * one more byte exists after reaching it, OutOfMemoryError is thrown.
     */
    public static byte[] readAllBytes(RawInput input) throws IOException {
        ArrayDeque chunks = new ArrayDeque<>(20);
        // Integer.highestOneBit(0) is 0, so this resolves to 128.
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            // The last chunk is shortened so the running total never passes the cap.
            int size = Math.min(chunkSize, 2147483639 - total);
            byte[] chunk = new byte[size];
            chunks.add(chunk);
            int offset = 0;
            while (offset < size) {
                int read = input.read(chunk, offset, size - offset);
                // At end of input the chunks hold exactly total bytes, and the last chunk may be
                // only partly filled.
                if (read == -1) {
                    return concatChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            long next = (long) chunkSize * (chunkSize < 4096 ? 4 : 2);
            // The growth is computed as a long and clamped, so doubling near the top of the int
            // range cannot wrap negative.
            if (next > 2147483647L) {
                chunkSize = Integer.MAX_VALUE;
                continue;
            }
            if (next < -2147483648L) {
                chunkSize = Integer.MIN_VALUE;
                continue;
            }
            chunkSize = (int) next;
        }
        // The cap was reached; any further byte means the data cannot fit in one Java array.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(chunks, 2147483639);
    }

    /**
     * Shows a full-width lazy column with padding and 8-unit spacing, whose content comes from a
     * remembered action built from client, extraItems, title, count and joined. The action is
     * rebuilt when client, title, count or extraItems report a change.
     */
    public static final void GroupSectionCard(ChatClient client, String title, Integer count, boolean joined, Continuation2 extraItems, UiComposer composer, int changed) {
        composer.startRestartGroup(712396773);
        int dirty = changed | (composer.changed(client) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(count) ? 256 : 128)
                | (composer.changedInstance(extraItems) ? 16384 : 8192);
        int one = 1;
        // 0x2493 against 9362 (0x2492): the body is skipped only when the four tracked slots all
        // read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            Quad padding = new Quad(16.0F, 16.0F, 16.0F, 40.0F);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new TagLambda((byte) 2));
            // Each term is 1 when that parameter's slot holds its changed value: 32 for title, 256
            // for count, 4 for client and 16384 for extraItems.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0xe000) != 16384 ? 0 : one);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Slots.EMPTY) {
                GroupSectionAction action = new GroupSectionAction(client, extraItems, title, count, joined, (byte) 1);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            UiFunctions.lazyColumn(6, 490, null, arrangement, null, composer, null, (Continuation2) remembered, null, fillWidth, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new CardRecomposer(client, title, count, joined, extraItems, changed);
        }
    }

    /**
     * Appends a new ExtraNodeElement after the existing chain; each call adds another element.
     */
    public static final UiModifier withExtraNode(UiModifier modifier) {
        return modifier.then(new ExtraNodeElement());
    }

    /**
     * Writes the low i bytes of j, least significant first, in a single write call. Example: j =
     * 0x0102 with i = 2 writes 0x02 then 0x01. Byte k is j shifted right by 8k, so i from 1 to 8
     * covers the bytes of j in order.
     */
    public static void writeLong(OutputStream outputStream, long j, int i) throws IOException {
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bArr[i2] = (byte) ((j >> (i2 * 8)) & 255);
        }
        outputStream.write(bArr);
    }

    /**
     * Header for a community: loads the community for roomId, shows its name and member count
     * through GroupSectionCard, and builds the menu content from four local text and flag states.
     * The load effect is keyed by roomId and rebuilt when client or roomId change. The four local
     * states are re-created whenever roomId changes, resetting them to empty text and false.
     */
    public static final void ChatHeader(ChatClient client, long roomId, UiComposer composer, int changed) {
        client.getClass();
        composer.startRestartGroup(1966952757);
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changedLong(roomId) ? 32 : 16);
        boolean never = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = Closer.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            UiScope scope = (UiScope) remembered;
            Long effectKey = roomId;
            boolean clientChanged = composer.changedInstance(client);
            int roomBits = dirty & 0x70;
            // roomBits == 32 means the roomId slot reported a change; together with a client
            // change it invalidates the load effect.
            boolean loadInvalid = clientChanged | roomBits == 32;
            Object rememberedLoad = composer.rememberedValue();
            if (loadInvalid || rememberedLoad == empty) {
                CommunityLoadEffect load = new CommunityLoadEffect((byte) 0, roomId, client, null);
                composer.updateRememberedValue(load);
                rememberedLoad = load;
            }
            Closer.launchedEffect(composer, (SuspendBlock) rememberedLoad, effectKey);
            CommunityInfo info = (CommunityInfo) client.selected.getValue();
            int firstTextInvalid = roomBits == 32 ? 1 : 0;
            Object rememberedFirstText = composer.rememberedValue();
            if (firstTextInvalid != 0 || rememberedFirstText == empty) {
                rememberedFirstText = ScopedProvider.mutableStateOf("");
                composer.updateRememberedValue(rememberedFirstText);
            }
            StateBox firstTextState = (StateBox) rememberedFirstText;
            int secondTextInvalid = roomBits == 32 ? 1 : 0;
            Object rememberedSecondText = composer.rememberedValue();
            if (secondTextInvalid != 0 || rememberedSecondText == empty) {
                rememberedSecondText = ScopedProvider.mutableStateOf("");
                composer.updateRememberedValue(rememberedSecondText);
            }
            StateBox secondTextState = (StateBox) rememberedSecondText;
            int firstFlagInvalid = roomBits == 32 ? 1 : 0;
            Object rememberedFirstFlag = composer.rememberedValue();
            if (firstFlagInvalid != 0 || rememberedFirstFlag == empty) {
                rememberedFirstFlag = ScopedProvider.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFirstFlag);
            }
            StateBox firstFlagState = (StateBox) rememberedFirstFlag;
            int secondFlagInvalid = roomBits == 32 ? 1 : 0;
            Object rememberedSecondFlag = composer.rememberedValue();
            if (secondFlagInvalid != 0 || rememberedSecondFlag == empty) {
                rememberedSecondFlag = ScopedProvider.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSecondFlag);
            }
            StateBox secondFlagState = (StateBox) rememberedSecondFlag;
            Long infoId = info != null ? Long.valueOf(info.id) : null;
            // The state effect takes the loaded info and all four local states, is rebuilt when
            // any of them changes, and runs keyed by the community id, or by null before the info
            // arrives.
            boolean stateInvalid = composer.changed(info) | composer.changed(secondFlagState) | composer.changed(firstTextState)
                    | composer.changed(secondTextState) | composer.changed(firstFlagState);
            Object rememberedState = composer.rememberedValue();
            StateBox flagState;
            StateBox textState;
            if (!stateInvalid && rememberedState != empty) {
                flagState = firstFlagState;
                textState = firstTextState;
            } else {
                CommunityStateEffect stateEffect = new CommunityStateEffect(info, secondFlagState, textState = firstTextState, secondTextState, flagState = firstFlagState, null, (byte) 1);
                composer.updateRememberedValue(stateEffect);
                rememberedState = stateEffect;
            }
            Closer.launchedEffect(composer, (SuspendBlock) rememberedState, infoId);
            boolean joined;
            if (info != null && info.joined) {
                joined = true;
            } else {
                joined = false;
            }
            // Until the info loads, the card shows a fallback title and no count.
            String title = info != null ? info.name : "Topluluk";
            Integer count = info != null ? Integer.valueOf(info.memberCount) : null;
            // The menu action is rebuilt when joined, any local state, client, scope, info or
            // roomId changes, so it always holds current values.
            boolean actionInvalid = composer.changedBoolean(joined) | composer.changed(textState) | composer.changedInstance(client)
                    | composer.changed(secondTextState) | composer.changed(flagState) | composer.changedInstance(scope) | composer.changed(info)
                    | (roomBits == 32 ? true : never);
            Object rememberedAction = composer.rememberedValue();
            if (actionInvalid || rememberedAction == empty) {
                GroupHeaderAction action = new GroupHeaderAction(joined, info, client, textState, secondTextState, flagState, scope, roomId);
                composer.updateRememberedValue(action);
                rememberedAction = action;
            }
            // true is passed as joined to the card, while the computed joined reaches only the
            // menu action; dirty & 0xe forwards client's change bits.
            GroupSectionCard(client, title, count, true, (Continuation2) rememberedAction, composer, dirty & 0xe | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ChatHeaderRecomposer(client, roomId, changed, (byte) 1);
        }
    }

    /**
     * Writes the low two bytes of i, least significant first; higher bits are dropped. Example:
     * 0x12345 writes 0x45 then 0x23.
     */
    public static void writeShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeLong(byteArrayOutputStream, i, 2);
    }

    /**
     * Card for one member with an optional remove action, plus an admin toggle button under it.
     * Actions appear only when canManage is true and the member is not the owner, and both are
     * disabled while busy.
     */
    public static final void MemberRow(MemberRecord memberRecord, boolean canManage, boolean busy, Action0 onToggleAdmin, Action0 onRemove, UiComposer composer, int changed) {
        composer.startRestartGroup(-1392819524);
        int dirty = changed | (composer.changed(memberRecord) ? 4 : 2) | (composer.changedBoolean(canManage) ? 32 : 16)
                | (composer.changedBoolean(busy) ? 256 : 128) | (composer.changedInstance(onToggleAdmin) ? 2048 : 1024)
                | (composer.changedInstance(onRemove) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int showActions;
            if (canManage && !memberRecord.owner) {
                showActions = 1;
            } else {
                showActions = 0;
            }
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, EmptyModifier.INSTANCE);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.SET_MEASURE_POLICY, columnPolicy);
            Updaters.set(composer, ComposeNodes.SET_LOCALS, locals);
            Updaters.setKeyHash(composer, keyHash, ComposeNodes.SET_KEY_HASH);
            Updaters.init(composer, ComposeNodes.INIT);
            Updaters.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            // dirty >> 3 & 0x1c00 moves onRemove's slot (bits 13-15) to bits 10-12, MemberTitle's
            // fourth slot, and dirty & 0xe keeps memberRecord's bits; the label is null when no
            // actions are shown.
            MemberTitle(memberRecord, showActions != 0 ? "\u00c7\u0131kar" : null, showActions != 0 && !busy, onRemove, composer, dirty >> 3 & 0x1c00 | dirty & 0xe);
            if (showActions != 0) {
                // Both branches open replace groups with different keys and share the endGroup
                // below, so the button can appear or disappear without disturbing the slots after
                // it.
                composer.startReplaceGroup(-1768504592);
                String label = memberRecord.admin ? "Y\u00f6netici yetkisini al" : "Y\u00f6netici yap";
                boolean enabled = !busy;
                // dirty >> 6 & 0x70 moves onToggleAdmin's slot (bits 10-12) to bits 4-6, the slot
                // of the button's click parameter.
                int flags = dirty >> 6 & 0x70 | 0xc00;
                ChatScreenUtils.textButton(label, onToggleAdmin, null, SpecialAction.Default, enabled, false, null, composer, flags, 228);
            } else {
                composer.startReplaceGroup(-1782980848);
            }
            composer.endGroup(false);
            // endGroup(true) closes the column node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new MemberRowRecomposer(memberRecord, canManage, busy, onToggleAdmin, onRemove, changed);
        }
    }

    /**
     * Community chat screen. Until the chat state exists it shows the error or a loading text and
     * returns early; after that it lays out a full-size column with an optional notice and the
     * message panel, plus a delete confirmation while a message id is pending. Anyone may write
     * unless the community is admin-only, in which case only the self member who is owner or admin
     * may.
     */
    public static final void ChatScreenContent(DownloadScope scope, UiComposer composer, int changed) {
        scope.getClass();
        composer.startRestartGroup(-1952955981);
        int dirty = (composer.changedInstance(scope) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CommunityChatState chat = scope.getCommunityChat();
            if (chat == null) {
                composer.startReplaceGroup(-884531620);
                String error = scope.getError();
                if (error != null) {
                    composer.startReplaceGroup(110015790);
                    LoadingIndicator(error, true, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(110016854);
                    LoadingText("Topluluk y\u00fckleniyor\u2026", composer, 6);
                }
                composer.endGroup(false);
                composer.endGroup(false);
                // The early return still closes the restart group and installs a recomposer, so
                // the composer's groups stay balanced on this path too.
                ScopeUpdate update = composer.endRestartGroup();
                if (update != null) {
                    update.block = new ChatScreenRecomposer(scope, changed, (byte) 2);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-896676273);
            composer.endGroup(false);
            CommunityMeta meta = chat.meta;
            Iterable members = meta.members;
            boolean canWrite;
            // In admin-only communities only the owner or an admin may post.
            if (meta.adminOnly) {
                // The first member flagged self is used; when none is found the user cannot write.
                Iterator iterator = members.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((MemberRecord) candidate).self);
                MemberRecord self = (MemberRecord) candidate;
                if (self == null || !self.owner) {
                    // The second search finds the same self member again, this time to test the
                    // admin flag.
                    Iterator iterator1 = members.iterator();
                    Object candidate1;
                    do {
                        if (!iterator1.hasNext()) {
                            candidate1 = null;
                            break;
                        }
                        candidate1 = iterator1.next();
                    } while (!((MemberRecord) candidate1).self);
                    MemberRecord self1 = (MemberRecord) candidate1;
                    if (self1 == null || !self1.admin) {
                        canWrite = false;
                    } else {
                        canWrite = true;
                    }
                } else {
                    canWrite = true;
                }
            } else {
                canWrite = true;
            }
            // Holds the id of the message awaiting delete confirmation; null means no dialog.
            Object remembered = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = ScopedProvider.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            StateBox deleteTarget = (StateBox) remembered;
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, fillSize);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.SET_MEASURE_POLICY, columnPolicy);
            Updaters.set(composer, ComposeNodes.SET_LOCALS, locals);
            Updaters.setKeyHash(composer, keyHash, ComposeNodes.SET_KEY_HASH);
            Updaters.init(composer, ComposeNodes.INIT);
            Updaters.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            // Only readers who cannot write see the notice; the empty else group keeps the group
            // structure the same on both paths.
            if (!canWrite) {
                composer.startReplaceGroup(299491121);
                TextStyleValue noticeStyle = ((TypographySet) composer.consume(TypographyLocal.LOCAL)).noticeTextStyle;
                Texts.text("Bu toplulukta sadece y\u00f6neticiler mesaj g\u00f6nderebilir.", UiFunctions.paddingSymmetric(EmptyModifier.INSTANCE, 16.0F, 6.0F), 0L,
                        0L, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 54, 0, 131068);
            } else {
                composer.startReplaceGroup(286816089);
            }
            composer.endGroup(false);
            List messages = chat.messages;
            String input = (String) scope.inputState.getValue();
            // working is true while a request is busy or an upload is running.
            boolean working = (Boolean) scope.busyState.getValue() || scope.isUploading();
            String error = scope.getError();
            String notice = (String) scope.noticeState.getValue();
            boolean scopeChanged = composer.changedInstance(scope);
            Object rememberedSend = composer.rememberedValue();
            // Each callback is remembered separately and rebuilt only when scope changes, so the
            // panel receives the same lambdas between passes.
            if (scopeChanged || rememberedSend == empty) {
                rememberedSend = new ChatSendAction(scope, (byte) 2);
                composer.updateRememberedValue(rememberedSend);
            }
            Continuation2 onInput = (Continuation2) rememberedSend;
            boolean scopeChanged1 = composer.changedInstance(scope);
            Object rememberedAttach = composer.rememberedValue();
            if (scopeChanged1 || rememberedAttach == empty) {
                rememberedAttach = new ChatAttachAction(scope, (byte) 2);
                composer.updateRememberedValue(rememberedAttach);
            }
            Action0 onSend = (Action0) rememberedAttach;
            boolean scopeChanged2 = composer.changedInstance(scope);
            Object rememberedOpen = composer.rememberedValue();
            if (scopeChanged2 || rememberedOpen == empty) {
                rememberedOpen = new ChatSendAction(scope, (byte) 3);
                composer.updateRememberedValue(rememberedOpen);
            }
            Continuation2 onOpen = (Continuation2) rememberedOpen;
            // The delete-request callback is built once around deleteTarget and handed to the
            // panel.
            Object rememberedSetter = composer.rememberedValue();
            StateBox deleteState;
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(deleteState = deleteTarget, (byte) 4);
                composer.updateRememberedValue(rememberedSetter);
            } else {
                deleteState = deleteTarget;
            }
            Continuation2 onDeleteRequest = (Continuation2) rememberedSetter;
            String attachmentStatus = (String) scope.attachmentStatus.getValue();
            boolean scopeChanged3 = composer.changedInstance(scope);
            Object rememberedRetry = composer.rememberedValue();
            if (scopeChanged3 || rememberedRetry == empty) {
                rememberedRetry = new ChatAttachAction(scope, (byte) 3);
                composer.updateRememberedValue(rememberedRetry);
            }
            // canWrite controls the panel's input; no attach action is passed here, unlike the
            // direct and group chat screens.
            ChatScreenUtils.messagePanel(messages, input, working, error, canWrite, "Toplulu\u011fa yaz\u2026", notice, onInput, onSend, null, onOpen, onDeleteRequest, false, attachmentStatus,
                    (Action0) rememberedRetry, true, composer, 1572870, 1573248, 4608);
            // Closes the column node; the dialog below is emitted after it, outside the column.
            composer.endGroup(true);
            Number pendingDelete = (Long) deleteState.getValue();
            if (pendingDelete == null) {
                composer.startReplaceGroup(-883101777);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-883101776);
                long messageId = pendingDelete.longValue();
                // The confirm action is rebuilt when scope or the pending id changes, so it always
                // targets the message named in the dialog.
                boolean deleteInvalid = composer.changedInstance(scope) | composer.changedLong(messageId);
                Object rememberedDelete = composer.rememberedValue();
                Object deleteAction;
                StateBox clearState;
                if (!deleteInvalid && rememberedDelete != empty) {
                    deleteAction = rememberedDelete;
                    clearState = deleteState;
                } else {
                    deleteAction = new DeleteAction(scope, messageId, clearState = deleteState, (byte) 1);
                    composer.updateRememberedValue(deleteAction);
                }
                Action0 onConfirm = (Action0) deleteAction;
                Object rememberedClear = composer.rememberedValue();
                if (rememberedClear == empty) {
                    // The cancel action is created once around the same state box as the confirm
                    // action.
                    rememberedClear = new StateClear(clearState, (byte) 3);
                    composer.updateRememberedValue(rememberedClear);
                }
                DeleteConfirmDialog("Topluluk mesaj\u0131 silinsin mi?",
                        "Mesaj t\u00fcm \u00fcyelerin g\u00f6r\u00fcn\u00fcm\u00fcnden kald\u0131r\u0131l\u0131r; geri al\u0131namaz.",
                        onConfirm, (Action0) rememberedClear, true, composer, 27702);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ChatScreenRecomposer(scope, changed, (byte) 3);
        }
    }

    /**
     * Wraps a one-element set; requireNonNull never fails because Collections.singleton always
     * returns a set, and a null value is stored as the lone element.
     */
    public static final StringSetHolder singletonHolder(String value) {
        return new StringSetHolder(Objects.requireNonNull(Collections.singleton(value)));
    }

    /**
     * Dialog for a new community with name and description fields. Both text states are created
     * once, so their contents persist across recompositions. Confirm is enabled only while the
     * name has non-whitespace text, and the create action is rebuilt when scope, client or
     * onCreated change.
     */
    public static final void CreateCommunityDialog(ChatClient client, Continuation2 onCreated, Action0 onDismiss, UiComposer composer, int changed) {
        client.getClass();
        onCreated.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(935057032);
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changedInstance(onCreated) ? 32 : 16);
        boolean never = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = Closer.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            UiScope scope = (UiScope) remembered;
            Object rememberedName = composer.rememberedValue();
            if (rememberedName == empty) {
                rememberedName = ScopedProvider.mutableStateOf("");
                composer.updateRememberedValue(rememberedName);
            }
            StateBox nameState = (StateBox) rememberedName;
            Object rememberedDescription = composer.rememberedValue();
            if (rememberedDescription == empty) {
                rememberedDescription = ScopedProvider.mutableStateOf("");
                composer.updateRememberedValue(rememberedDescription);
            }
            StateBox descriptionState = (StateBox) rememberedDescription;
            boolean confirmEnabled = !StringUtils.isBlank((String) nameState.getValue());
            // (dirty & 0x70) == 32 means onCreated reported a change.
            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(client) | ((dirty & 0x70) == 32 ? true : never);
            Object rememberedAction = composer.rememberedValue();
            Object action;
            StateBox name;
            StateBox description;
            if (!invalid && rememberedAction != empty) {
                action = rememberedAction;
                name = nameState;
                description = descriptionState;
            } else {
                action = new CreateCommunityAction(scope, client, onCreated, name = nameState, description = descriptionState, (byte) 2);
                composer.updateRememberedValue(action);
            }
            // The dialog body is a lambda holding both field states; strong is true, so
            // ConfirmDialog picks the solid style.
            ConfirmDialog(client, "Yeni topluluk",
                    "Topluluk herkese a\u00e7\u0131k bir sohbet alan\u0131d\u0131r; herkes g\u00f6rebilir, yazmak i\u00e7in kat\u0131lman gerekir.",
                    confirmEnabled, (Action0) action, onDismiss, true, ComposeUtils.composableLambda(679325038, new NameFieldsLambda(name, description, (byte) 1), composer), composer, dirty & 0xe | 0x6d80030);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new DialogRecomposer(client, onCreated, onDismiss, changed, (byte) 6);
        }
    }

    /**
     * Dialog for a new group: a name, a member selection, and a list of choices loaded by a
     * launched effect keyed by a constant. It shares ConfirmDialog and the create action class
     * with CreateCommunityDialog, passing a different tag byte and the selection state where the
     * description would go.
     */
    public static final void CreateGroupDialog(ChatClient client, Continuation2 onCreated, Action0 onDismiss, UiComposer composer, int changed) {
        client.getClass();
        onCreated.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1496367032);
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changedInstance(onCreated) ? 32 : 16);
        boolean never = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = Closer.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            UiScope scope = (UiScope) remembered;
            Object rememberedName = composer.rememberedValue();
            if (rememberedName == empty) {
                rememberedName = ScopedProvider.mutableStateOf("");
                composer.updateRememberedValue(rememberedName);
            }
            StateBox nameState = (StateBox) rememberedName;
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = ScopedProvider.mutableStateOf(EmptySelection.INSTANCE);
                composer.updateRememberedValue(rememberedSelection);
            }
            StateBox selectionState = (StateBox) rememberedSelection;
            Object rememberedItems = composer.rememberedValue();
            if (rememberedItems == empty) {
                rememberedItems = ScopedProvider.mutableStateOf(EmptyItems.INSTANCE);
                composer.updateRememberedValue(rememberedItems);
            }
            StateBox itemsState = (StateBox) rememberedItems;
            Object rememberedLoad = composer.rememberedValue();
            if (rememberedLoad == empty) {
                rememberedLoad = new ItemsLoadEffect(itemsState, null, (byte) 14);
                composer.updateRememberedValue(rememberedLoad);
            }
            Closer.launchedEffect(composer, (SuspendBlock) rememberedLoad, UnitValue.INSTANCE);
            // Confirm is enabled only while the name has non-whitespace text; the selection does
            // not affect it.
            boolean confirmEnabled = !StringUtils.isBlank((String) nameState.getValue());
            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(client) | ((dirty & 0x70) == 32 ? true : never);
            Object rememberedAction = composer.rememberedValue();
            Object action;
            StateBox name;
            StateBox selection;
            if (!invalid && rememberedAction != empty) {
                action = rememberedAction;
                name = nameState;
                selection = selectionState;
            } else {
                action = new CreateCommunityAction(scope, client, onCreated, name = nameState, selection = selectionState, (byte) 0);
                composer.updateRememberedValue(action);
            }
            ConfirmDialog(client, "Yeni grup",
                    "Grup ad\u0131 ve ba\u015flang\u0131\u00e7 \u00fcyeleri. \u00dcyeler yaln\u0131zca arkada\u015flar\u0131n aras\u0131ndan se\u00e7ilebilir; sunucu bunu do\u011frular.",
                    confirmEnabled, (Action0) action, onDismiss, true, ComposeUtils.composableLambda(670129454, new CombinedLambda(name, itemsState, client, selection), composer), composer, dirty & 0xe | 0x6d80030);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new DialogRecomposer(client, onCreated, onDismiss, changed, (byte) 7);
        }
    }

    /**
     * Destructive confirmation with delete and cancel buttons; strong picks DangerMono instead of
     * Danger. Only onConfirm's change bits are computed here, and the rest come from the caller's
     * changed value.
     */
    public static final void DeleteConfirmDialog(String title, String message, Action0 onConfirm, Action0 onDismiss, boolean strong, UiComposer composer, int changed) {
        composer.startRestartGroup(-572635616);
        int dirty = changed | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty << 12 & 0x380000 moves onConfirm's slot (bits 7-9) to bits 19-21, where
            // alertDialog tracks its confirm action.
            Closer.alertDialog(title, onDismiss, null, message, "Sil", strong ? SpecialAction.DangerMono : SpecialAction.Danger, onConfirm, "Vazge\u00e7", null, composer,
                    0xc06c36 | dirty << 12 & 0x380000, 260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new CardRecomposer(title, message, onConfirm, onDismiss, strong, changed);
        }
    }

    /**
     * Direct-message screen. Bit 2 of defaults means onBack was left out, and a remembered no-op
     * takes its place. Besides the message panel it adds a warning row when the peer's key
     * changed, a verification badge when a state is known, a delete confirmation, and a send
     * confirmation once a file has been picked through the activity launcher.
     */
    public static final void ChatContent(DownloadScope scope, Action0 onBack, UiComposer composer, int changed, int defaults) {
        scope.getClass();
        composer.startRestartGroup(1132128123);
        int baseDirty = changed | (composer.changedInstance(scope) ? 4 : 2);
        int backDefault = defaults & 2;
        int dirty;
        Action0 back;
        if (backDefault != 0) {
            // 0x30 marks the omitted onBack's slot, so it is not compared.
            dirty = baseDirty | 0x30;
            back = onBack;
        } else {
            back = onBack;
            dirty = baseDirty | (composer.changedInstance(onBack) ? 32 : 16);
        }
        ScopeUpdate update;
        ChatContentRecomposer recomposer;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Token empty = Slots.EMPTY;
            if (backDefault != 0) {
                Object rememberedBack = composer.rememberedValue();
                if (rememberedBack == empty) {
                    rememberedBack = new DefaultAction((byte) 6);
                    composer.updateRememberedValue(rememberedBack);
                }
                back = (Action0) rememberedBack;
            }
            DmChatState chat = scope.getDmChat();
            Object rememberedUri = composer.rememberedValue();
            if (rememberedUri == empty) {
                rememberedUri = ScopedProvider.mutableStateOf(null);
                composer.updateRememberedValue(rememberedUri);
            }
            StateBox pickedUri = (StateBox) rememberedUri;
            GetContentContract contract = new GetContentContract((byte) 0);
            Object rememberedPick = composer.rememberedValue();
            if (rememberedPick == empty) {
                rememberedPick = new StateSetter(pickedUri, (byte) 5);
                composer.updateRememberedValue(rememberedPick);
            }
            // The launcher is set up before the loading check, so it runs on both the loading and
            // the loaded path.
            LauncherHolder launcher = rememberActivityLauncher(contract, (Continuation2) rememberedPick, composer, 48);
            if (chat == null) {
                composer.startReplaceGroup(-1148776989);
                String error = scope.getError();
                if (error != null) {
                    composer.startReplaceGroup(1348417737);
                    LoadingIndicator(error, false, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(1348418396);
                    LoadingText("Sohbet y\u00fckleniyor\u2026", composer, 6);
                }
                composer.endGroup(false);
                composer.endGroup(false);
                update = composer.endRestartGroup();
                if (update != null) {
                    recomposer = new ChatContentRecomposer(scope, back, changed, defaults, (byte) 1);
                    update.block = recomposer;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1151303737);
            composer.endGroup(false);
            Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = ScopedProvider.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDelete);
            }
            StateBox deleteTarget = (StateBox) rememberedDelete;
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, fillSize);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.SET_MEASURE_POLICY, columnPolicy);
            Updaters.set(composer, ComposeNodes.SET_LOCALS, locals);
            Updaters.setKeyHash(composer, keyHash, ComposeNodes.SET_KEY_HASH);
            Updaters.init(composer, ComposeNodes.INIT);
            Updaters.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            // Only a changed key shows the action row, given back and an accept action; dirty >> 3
            // & 0xe moves back's slot into the row's first slot.
            if (chat.keyState == ChangeState.Changed) {
                composer.startReplaceGroup(-267527271);
                boolean scopeChanged = composer.changedInstance(scope);
                Object rememberedAccept = composer.rememberedValue();
                if (scopeChanged || rememberedAccept == empty) {
                    rememberedAccept = new ChatAttachAction(scope, (byte) 4);
                    composer.updateRememberedValue(rememberedAccept);
                }
                ChatActionRow(back, (Action0) rememberedAccept, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(-270332771);
            }
            composer.endGroup(false);
            VerificationState verificationState = chat.verification;
            if (verificationState == null) {
                composer.startReplaceGroup(-267403520);
            } else {
                composer.startReplaceGroup(-267403519);
                VerificationBadge(verificationState, composer, 0);
            }
            composer.endGroup(false);
            List messages = chat.messages;
            String input = (String) scope.inputState.getValue();
            boolean working;
            // working is true while a request is busy or an upload is running.
            if (!(Boolean) scope.busyState.getValue() && !scope.isUploading()) {
                working = false;
            } else {
                working = true;
            }
            String error = scope.getError();
            boolean canSend = chat.canSend;
            String notice = (String) scope.noticeState.getValue();
            boolean scopeChanged = composer.changedInstance(scope);
            Object rememberedInput = composer.rememberedValue();
            if (scopeChanged || rememberedInput == empty) {
                rememberedInput = new ChatSendAction(scope, (byte) 4);
                composer.updateRememberedValue(rememberedInput);
            }
            Continuation2 onInput = (Continuation2) rememberedInput;
            boolean scopeChanged1 = composer.changedInstance(scope);
            Object rememberedSend = composer.rememberedValue();
            if (scopeChanged1 || rememberedSend == empty) {
                rememberedSend = new ChatAttachAction(scope, (byte) 5);
                composer.updateRememberedValue(rememberedSend);
            }
            Action0 onSend = (Action0) rememberedSend;
            boolean launcherChanged = composer.changedInstance(launcher);
            Object rememberedLaunch = composer.rememberedValue();
            if (launcherChanged || rememberedLaunch == empty) {
                rememberedLaunch = new LaunchAction(launcher, (byte) 1);
                composer.updateRememberedValue(rememberedLaunch);
            }
            Action0 onAttach = (Action0) rememberedLaunch;
            boolean scopeChanged2 = composer.changedInstance(scope);
            Object rememberedOpen = composer.rememberedValue();
            if (scopeChanged2 || rememberedOpen == empty) {
                rememberedOpen = new ChatSendAction(scope, (byte) 5);
                composer.updateRememberedValue(rememberedOpen);
            }
            Continuation2 onOpen = (Continuation2) rememberedOpen;
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(deleteTarget, (byte) 6);
                composer.updateRememberedValue(rememberedSetter);
            }
            Continuation2 onDeleteRequest = (Continuation2) rememberedSetter;
            String attachmentStatus = (String) scope.attachmentStatus.getValue();
            boolean scopeChanged3 = composer.changedInstance(scope);
            Object rememberedRetry = composer.rememberedValue();
            if (scopeChanged3 || rememberedRetry == empty) {
                rememberedRetry = new ChatAttachAction(scope, (byte) 6);
                composer.updateRememberedValue(rememberedRetry);
            }
            // canSend from the chat state gates input, and onAttach launches the file picker whose
            // result lands in pickedUri.
            ChatScreenUtils.messagePanel(messages, input, working, error, canSend, "\u015eifreli mesaj yaz\u2026", notice, onInput, onSend, onAttach, onOpen, onDeleteRequest, true, attachmentStatus,
                    (Action0) rememberedRetry, false, composer, 1572870, 3456, 32768);
            composer.endGroup(true);
            Number pendingDelete = (Long) deleteTarget.getValue();
            if (pendingDelete == null) {
                composer.startReplaceGroup(-1147628223);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1147628222);
                long messageId = pendingDelete.longValue();
                boolean deleteInvalid = composer.changedInstance(scope) | composer.changedLong(messageId);
                Object rememberedDeleteAction = composer.rememberedValue();
                Object deleteAction;
                StateBox clearState;
                if (!deleteInvalid && rememberedDeleteAction != empty) {
                    deleteAction = rememberedDeleteAction;
                    clearState = deleteTarget;
                } else {
                    deleteAction = new DeleteAction(scope, messageId, clearState = deleteTarget, (byte) 2);
                    composer.updateRememberedValue(deleteAction);
                }
                Action0 onConfirm = (Action0) deleteAction;
                Object rememberedClear = composer.rememberedValue();
                if (rememberedClear == empty) {
                    rememberedClear = new StateClear(clearState, (byte) 4);
                    composer.updateRememberedValue(rememberedClear);
                }
                DeleteConfirmDialog("Mesaj silinsin mi?",
                        "Mesaj hem senin hem kar\u015f\u0131 taraf\u0131n g\u00f6r\u00fcn\u00fcm\u00fcnden kald\u0131r\u0131l\u0131r; geri al\u0131namaz.",
                        onConfirm, (Action0) rememberedClear, false, composer, 27702);
                composer.endGroup(false);
            }
            // A picked uri opens the send confirmation; the file action is rebuilt when scope or
            // uri change, and the cancel action is created once.
            Uri uri = (Uri) pickedUri.getValue();
            if (uri == null) {
                composer.startReplaceGroup(-1147229036);
            } else {
                composer.startReplaceGroup(-1147229035);
                boolean fileInvalid = composer.changedInstance(scope) | composer.changedInstance(uri);
                Object rememberedFile = composer.rememberedValue();
                StateBox uriState;
                if (!fileInvalid && rememberedFile != empty) {
                    uriState = pickedUri;
                } else {
                    rememberedFile = new FileAction(scope, uri, uriState = pickedUri, (byte) 0);
                    composer.updateRememberedValue(rememberedFile);
                }
                Action0 onSendFile = (Action0) rememberedFile;
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateClear(uriState, (byte) 5);
                    composer.updateRememberedValue(rememberedCancel);
                }
                FileSendConfirm(uri, onSendFile, (Action0) rememberedCancel, composer, 384);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        update = composer.endRestartGroup();
        if (update == null) {
            return;
        }
        recomposer = new ChatContentRecomposer(scope, back, changed, defaults, (byte) 0);
        update.block = recomposer;
    }

    /**
     * Full-size column with one padded message. neutral picks the primary text color, otherwise
     * the theme's error color, and with defaults bit 2 set neutral is treated as false. neutral's
     * slot is compared only when the caller did not supply its bits in changed.
     */
    public static final void LoadingIndicator(String message, boolean neutral, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1824823090);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        int neutralDefault = defaults & 2;
        if (neutralDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(neutral) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (neutralDefault != 0) {
                neutral = false;
            }
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, fillSize);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.SET_MEASURE_POLICY, columnPolicy);
            Updaters.set(composer, ComposeNodes.SET_LOCALS, locals);
            Updaters.setKeyHash(composer, keyHash, ComposeNodes.SET_KEY_HASH);
            Updaters.init(composer, ComposeNodes.INIT);
            Updaters.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            TextStyleValue style = ((TypographySet) composer.consume(TypographyLocal.LOCAL)).messageTextStyle;
            long color;
            if (neutral) {
                // The neutral branch and the theme-color branch open groups with different keys,
                // so each path keeps its own group.
                composer.startReplaceGroup(2003134497);
                composer.endGroup(false);
                color = AppColors.TEXT_PRIMARY;
            } else {
                composer.startReplaceGroup(2003135681);
                color = ((ThemeColors) composer.consume(ThemeColorsLocal.LOCAL)).errorColor;
                composer.endGroup(false);
            }
            Texts.text(message, UiFunctions.padding(EmptyModifier.INSTANCE, 16.0F), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe | 0x30, 0, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new LoadingIndicatorRecomposer(changed, defaults, message, neutral);
        }
    }

    /**
     * Asks whether to send the picked file, showing its name and size once a launched effect has
     * filled them in. The loader is rebuilt when the context or uri change, and the effect runs
     * keyed by uri.
     */
    public static final void FileSendConfirm(Uri uri, Action0 onSend, Action0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1677155597);
        int dirty = changed | (composer.changedInstance(uri) ? 4 : 2) | (composer.changedInstance(onSend) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean loaderInvalid = composer.changedInstance(context) | composer.changedInstance(uri);
            Object rememberedLoader = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            Long size = null;
            if (loaderInvalid || rememberedLoader == empty) {
                rememberedLoader = new FileInfoLoader(context, uri, null, (byte) 2);
                composer.updateRememberedValue(rememberedLoader);
            }
            SuspendBlock loader = (SuspendBlock) rememberedLoader;
            Object rememberedInfo = composer.rememberedValue();
            if (rememberedInfo == empty) {
                rememberedInfo = ScopedProvider.mutableStateOf(null);
                composer.updateRememberedValue(rememberedInfo);
            }
            StateBox infoState = (StateBox) rememberedInfo;
            boolean loaderChanged = composer.changedInstance(loader);
            Object rememberedEffect = composer.rememberedValue();
            if (loaderChanged || rememberedEffect == empty) {
                rememberedEffect = new FileInfoEffect(loader, infoState, null, (byte) 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            Closer.launchedEffect(composer, (SuspendBlock) rememberedEffect, uri);
            ValuePair info = (ValuePair) infoState.getValue();
            String label;
            // A generic label is shown until the info arrives, or when it carries no name.
            if (info == null || (label = (String) info.first) == null) {
                label = "Se\u00e7ilen dosya";
            }
            ValuePair info1 = (ValuePair) infoState.getValue();
            if (info1 != null) {
                size = (Long) info1.second;
            }
            if (size != null) {
                long bytes = size;
                // Below 1024 the size is in bytes, below 1048576 in KB with one decimal, otherwise
                // in MB. Example: 1536 gives 1.5 KB and 3145728 gives 3.0 MB. Locale.US keeps the
                // decimal separator a dot in every locale.
                label = Misc.concat(label, " \u00b7 ",
                        bytes < 1024L ? bytes + " B"
                        : bytes < 1048576L
                        ? String.format(Locale.US, "%.1f KB",
                        Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1))
                        : String.format(Locale.US, "%.1f MB",
                        Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1)));
            }
            // dirty << 15 & 0x380000 moves onSend's slot (bits 4-6) to bits 19-21, the confirm
            // action's slot in alertDialog.
            int flags = 0xc36036 | dirty << 15 & 0x380000;
            Closer.alertDialog("Dosya g\u00f6nderilsin mi?", onDismiss, null, label, "G\u00f6nder", SpecialAction.Solid, onSend, "Vazge\u00e7", null, composer, flags,
                    260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new DialogRecomposer(uri, onSend, onDismiss, changed, (byte) 4);
        }
    }

    /**
     * Row with a 36-unit avatar, the peer name taking the free width, and an add button disabled
     * while busy. peer and onAdd must be non-null, since getClass throws on null.
     */
    public static final void AddMemberItem(Peer peer, boolean busy, Action0 onAdd, UiComposer composer, int changed) {
        peer.getClass();
        onAdd.getClass();
        composer.startRestartGroup(683980504);
        int dirty = changed | (composer.changed(peer) ? 4 : 2) | (composer.changedBoolean(busy) ? 256 : 128) | (composer.changedInstance(onAdd) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            UiModifier modifier = UiFunctions.paddingSymmetricDefault(SizeModifiers.FILL_WIDTH, 0.0F, 4.0F, 1);
            VerticalAlign verticalAlign = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new TagLambda((byte) 2)), verticalAlign, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, modifier);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.SET_MEASURE_POLICY, rowPolicy);
            Updaters.set(composer, ComposeNodes.SET_LOCALS, locals);
            Updaters.setKeyHash(composer, keyHash, ComposeNodes.SET_KEY_HASH);
            Updaters.init(composer, ComposeNodes.INIT);
            Updaters.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            Avatars.avatar(peer.name, null, null, 36.0F, null, null, composer, 3072, 54);
            String name = peer.name;
            TextStyleValue style = TypographyDefaults.DEFAULT.rowTextStyle;
            long color = AppColors.TEXT_PRIMARY;
            Texts.text(name, new WeightModifier(1.0F, true), color, 0L, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110584);
            // dirty >> 6 & 0x70 moves onAdd's slot (bits 10-12) to bits 4-6, the button's click
            // slot.
            ChatScreenUtils.textButton("Ekle", onAdd, null, SpecialAction.Default, !busy, false, null, composer, 0xc06 | dirty >> 6 & 0x70, 228);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ContentLambda(peer, busy, onAdd, changed);
        }
    }

    /**
     * Group chat screen built like ChatContent without the key-change row. Until the group chat
     * exists it shows the error or a loading text; then come the verification badge, a message
     * panel that always accepts input, a delete confirmation and a file send confirmation.
     */
    public static final void GroupScreenContent(DownloadScope scope, UiComposer composer, int changed) {
        scope.getClass();
        composer.startRestartGroup(-137801407);
        int dirty = (composer.changedInstance(scope) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            GroupChatState chat = scope.getGroupChat();
            Object rememberedUri = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            if (rememberedUri == empty) {
                rememberedUri = ScopedProvider.mutableStateOf(null);
                composer.updateRememberedValue(rememberedUri);
            }
            StateBox pickedUri = (StateBox) rememberedUri;
            GetContentContract contract = new GetContentContract((byte) 0);
            Object rememberedPick = composer.rememberedValue();
            if (rememberedPick == empty) {
                rememberedPick = new StateSetter(pickedUri, (byte) 7);
                composer.updateRememberedValue(rememberedPick);
            }
            // The launcher is set up before the loading check, so the remembered slots before the
            // branch are read on both paths.
            LauncherHolder launcher = rememberActivityLauncher(contract, (Continuation2) rememberedPick, composer, 48);
            if (chat == null) {
                composer.startReplaceGroup(747335954);
                String error = scope.getError();
                if (error != null) {
                    composer.startReplaceGroup(716846012);
                    LoadingIndicator(error, true, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(716847072);
                    LoadingText("Grup y\u00fckleniyor\u2026", composer, 6);
                }
                composer.endGroup(false);
                composer.endGroup(false);
                ScopeUpdate update = composer.endRestartGroup();
                if (update != null) {
                    update.block = new ChatScreenRecomposer(scope, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(739479841);
            composer.endGroup(false);
            Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = ScopedProvider.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDelete);
            }
            StateBox deleteTarget = (StateBox) rememberedDelete;
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, fillSize);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.SET_MEASURE_POLICY, columnPolicy);
            Updaters.set(composer, ComposeNodes.SET_LOCALS, locals);
            Updaters.setKeyHash(composer, keyHash, ComposeNodes.SET_KEY_HASH);
            Updaters.init(composer, ComposeNodes.INIT);
            Updaters.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            VerificationState verificationState = chat.verification;
            if (verificationState == null) {
                composer.startReplaceGroup(1931145166);
            } else {
                composer.startReplaceGroup(1931145167);
                VerificationBadge(verificationState, composer, 0);
            }
            composer.endGroup(false);
            List messages = chat.messages;
            String input = (String) scope.inputState.getValue();
            boolean working;
            if (!(Boolean) scope.busyState.getValue() && !scope.isUploading()) {
                working = false;
            } else {
                working = true;
            }
            String error = scope.getError();
            String notice = (String) scope.noticeState.getValue();
            boolean scopeChanged = composer.changedInstance(scope);
            Object rememberedInput = composer.rememberedValue();
            if (scopeChanged || rememberedInput == empty) {
                rememberedInput = new ChatSendAction(scope, (byte) 0);
                composer.updateRememberedValue(rememberedInput);
            }
            Continuation2 onInput = (Continuation2) rememberedInput;
            boolean scopeChanged1 = composer.changedInstance(scope);
            Object rememberedSend = composer.rememberedValue();
            if (scopeChanged1 || rememberedSend == empty) {
                rememberedSend = new ChatAttachAction(scope, (byte) 0);
                composer.updateRememberedValue(rememberedSend);
            }
            Action0 onSend = (Action0) rememberedSend;
            boolean launcherChanged = composer.changedInstance(launcher);
            Object rememberedLaunch = composer.rememberedValue();
            if (launcherChanged || rememberedLaunch == empty) {
                rememberedLaunch = new LaunchAction(launcher, (byte) 0);
                composer.updateRememberedValue(rememberedLaunch);
            }
            Action0 onAttach = (Action0) rememberedLaunch;
            boolean scopeChanged2 = composer.changedInstance(scope);
            Object rememberedOpen = composer.rememberedValue();
            if (scopeChanged2 || rememberedOpen == empty) {
                rememberedOpen = new ChatSendAction(scope, (byte) 1);
                composer.updateRememberedValue(rememberedOpen);
            }
            Continuation2 onOpen = (Continuation2) rememberedOpen;
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(deleteTarget, (byte) 3);
                composer.updateRememberedValue(rememberedSetter);
            }
            Continuation2 onDeleteRequest = (Continuation2) rememberedSetter;
            String attachmentStatus = (String) scope.attachmentStatus.getValue();
            boolean scopeChanged3 = composer.changedInstance(scope);
            Object rememberedRetry = composer.rememberedValue();
            if (scopeChanged3 || rememberedRetry == empty) {
                rememberedRetry = new ChatAttachAction(scope, (byte) 1);
                composer.updateRememberedValue(rememberedRetry);
            }
            // true is passed as the write flag, so every group member gets an input field.
            ChatScreenUtils.messagePanel(messages, input, working, error, true, "Gruba \u015fifreli mesaj yaz\u2026", notice, onInput, onSend, onAttach, onOpen, onDeleteRequest, true,
                    attachmentStatus, (Action0) rememberedRetry, true, composer, 1769478, 1576320, 0);
            composer.endGroup(true);
            Number pendingDelete = (Long) deleteTarget.getValue();
            if (pendingDelete == null) {
                composer.startReplaceGroup(748372965);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(748372966);
                long messageId = pendingDelete.longValue();
                boolean deleteInvalid = composer.changedInstance(scope) | composer.changedLong(messageId);
                Object rememberedDeleteAction = composer.rememberedValue();
                Object deleteAction;
                StateBox clearState;
                if (!deleteInvalid && rememberedDeleteAction != empty) {
                    deleteAction = rememberedDeleteAction;
                    clearState = deleteTarget;
                } else {
                    deleteAction = new DeleteAction(scope, messageId, clearState = deleteTarget, (byte) 0);
                    composer.updateRememberedValue(deleteAction);
                }
                Action0 onConfirm = (Action0) deleteAction;
                Object rememberedClear = composer.rememberedValue();
                if (rememberedClear == empty) {
                    rememberedClear = new StateClear(clearState, (byte) 2);
                    composer.updateRememberedValue(rememberedClear);
                }
                DeleteConfirmDialog("Grup mesaj\u0131 silinsin mi?",
                        "Mesaj t\u00fcm \u00fcyelerin g\u00f6r\u00fcn\u00fcm\u00fcnden kald\u0131r\u0131l\u0131r; geri al\u0131namaz.",
                        onConfirm, (Action0) rememberedClear, true, composer, 27702);
                composer.endGroup(false);
            }
            Uri uri = (Uri) pickedUri.getValue();
            if (uri == null) {
                composer.startReplaceGroup(748762542);
            } else {
                composer.startReplaceGroup(748762543);
                boolean fileInvalid = composer.changedInstance(scope) | composer.changedInstance(uri);
                Object rememberedFile = composer.rememberedValue();
                if (fileInvalid || rememberedFile == empty) {
                    rememberedFile = new FileAction(scope, uri, pickedUri, (byte) 1);
                    composer.updateRememberedValue(rememberedFile);
                }
                Action0 onSendFile = (Action0) rememberedFile;
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateClear(pickedUri, (byte) 6);
                    composer.updateRememberedValue(rememberedCancel);
                }
                FileSendConfirm(uri, onSendFile, (Action0) rememberedCancel, composer, 384);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ChatScreenRecomposer(scope, changed, (byte) 0);
        }
    }

    /**
     * Group counterpart of ChatHeader with one text and one flag state, both reset when groupId
     * changes. The state effect is keyed by the group's name, and the menu action is rebuilt when
     * the text state, joined, client or scope change.
     */
    public static final void GroupHeader(ChatClient client, long groupId, UiComposer composer, int changed) {
        client.getClass();
        composer.startRestartGroup(-318502431);
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changedLong(groupId) ? 32 : 16);
        boolean joined = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            Token empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = Closer.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            UiScope scope = (UiScope) remembered;
            Long effectKey = groupId;
            boolean clientChanged = composer.changedInstance(client);
            int groupBits = dirty & 0x70;
            boolean loadInvalid = clientChanged | groupBits == 32;
            Object rememberedLoad = composer.rememberedValue();
            Integer noCount = null;
            if (loadInvalid || rememberedLoad == empty) {
                GroupLoadEffect load = new GroupLoadEffect((byte) 0, groupId, client, null);
                composer.updateRememberedValue(load);
                rememberedLoad = load;
            }
            Closer.launchedEffect(composer, (SuspendBlock) rememberedLoad, effectKey);
            int textInvalid = groupBits == 32 ? 1 : 0;
            Object rememberedText = composer.rememberedValue();
            if (textInvalid != 0 || rememberedText == empty) {
                rememberedText = ScopedProvider.mutableStateOf("");
                composer.updateRememberedValue(rememberedText);
            }
            StateBox textState = (StateBox) rememberedText;
            int flagInvalid = groupBits == 32 ? 1 : 0;
            Object rememberedFlag = composer.rememberedValue();
            if (flagInvalid != 0 || rememberedFlag == empty) {
                rememberedFlag = ScopedProvider.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            StateBox flagState = (StateBox) rememberedFlag;
            GroupInfo info = (GroupInfo) client.selected.getValue();
            String infoName = info != null ? info.name : null;
            boolean stateInvalid = composer.changed(info) | composer.changed(flagState) | composer.changed(textState);
            Object rememberedState = composer.rememberedValue();
            if (stateInvalid || rememberedState == empty) {
                rememberedState = new GroupStateEffect(info, flagState, textState, null);
                composer.updateRememberedValue(rememberedState);
            }
            Closer.launchedEffect(composer, (SuspendBlock) rememberedState, infoName);
            if (info != null && info.joined) {
                joined = true;
            }
            String title = info != null ? info.name : "Grup";
            Integer count = info != null ? Integer.valueOf(info.memberCount) : noCount;
            boolean actionInvalid = composer.changed(textState) | composer.changedBoolean(joined) | composer.changedInstance(client) | composer.changedInstance(scope);
            Object rememberedAction = composer.rememberedValue();
            if (actionInvalid || rememberedAction == empty) {
                GroupMenuAction action = new GroupMenuAction((byte) 2, client, textState, scope, joined);
                composer.updateRememberedValue(action);
                rememberedAction = action;
            }
            GroupSectionCard(client, title, count, true, (Continuation2) rememberedAction, composer, dirty & 0xe | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ChatHeaderRecomposer(client, groupId, changed, (byte) 0);
        }
    }

    /**
     * Dialog with a title, message, custom content and a setup button; strong picks the solid
     * style, otherwise primary. onDismiss is compared only when the caller left its bits unset.
     */
    public static final void ConfirmDialog(ChatClient client, String title, String message, boolean confirmEnabled, Action0 onConfirm, Action0 onDismiss, boolean strong, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1252568772);
        int dirty = changed | (composer.changed(client) ? 4 : 2) | (composer.changed(message) ? 256 : 128) | (composer.changedBoolean(confirmEnabled) ? 2048 : 1024)
                | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // 0x2490493 against 38339730 (0x2490492): the body is skipped only when every tracked slot
        // reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x2490493 & dirty) != 38339730)) {
            SpecialAction style = strong ? SpecialAction.Solid : SpecialAction.Primary;
            ComposableBlock body = ComposeUtils.composableLambda(1106843198, new ContentLambda(content, client, strong), composer);
            int shifted = dirty << 3;
            // While confirm is disabled, the confirm button runs a no-op action.
            Action0 confirmAction = confirmEnabled ? onConfirm : (Action0) new DefaultAction((byte) 6);
            // dirty >> 15 & 0x70 moves onDismiss's slot (bits 19-21) to bits 4-6, and shifted &
            // 0x1c00 moves message's slot (bits 7-9) to bits 10-12, where alertDialog tracks those
            // parameters.
            Closer.alertDialog(title, onDismiss, null, message, "Kur", style, confirmAction, null, body, composer,
                    dirty >> 15 & 0x70 | 0x6000006 | shifted & 0x1c00 | 0x6000, 132);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ConfirmDialogRecomposer(client, title, message, confirmEnabled, onConfirm, onDismiss, strong, content, changed);
        }
    }

    /**
     * Puts i in the high 32 bits with zero in the low half. Example: 5 gives 0x0000000500000000.
     */
    public static final long packSize(int i) {
        int unused = SizeBits.NONE;
        return (long) i << 32;
    }

    /**
     * Hosts a lazy layout whose body receives prefetch, modifier, measure and an updated state
     * holding itemProvider, so the body reads the newest provider without being rebuilt.
     */
    public static final void LazyLayoutContent(Action0 itemProvider, UiModifier modifier, LayoutPrefetch prefetch, LayoutMeasure measure, UiComposer composer, int changed) {
        composer.startRestartGroup(1055276397);
        int dirty = (composer.changedInstance(itemProvider) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(prefetch) ? 256 : 128) | (composer.changed(measure) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StateBox providerState = ScopedProvider.rememberUpdated(itemProvider, composer);
            Saveables.hostLayout(ComposeUtils.composableLambda(-933153643, new LazyLayoutBody(prefetch, modifier, measure, providerState, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new CombinedLambda(itemProvider, modifier, prefetch, measure, changed);
        }
    }

    /**
     * Full-size column with one padded message in the message style and the default color 0L. It
     * computes no change bits of its own and decides from the caller's changed value alone.
     */
    public static final void LoadingText(String message, UiComposer composer, int changed) {
        composer.startRestartGroup(1422814882);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = Helpers.materializeModifier(composer, fillSize);
            NodeFactories.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeNodes.SET_MEASURE_POLICY, columnPolicy);
            Updaters.set(composer, ComposeNodes.SET_LOCALS, locals);
            Updaters.setKeyHash(composer, keyHash, ComposeNodes.SET_KEY_HASH);
            Updaters.init(composer, ComposeNodes.INIT);
            Updaters.set(composer, ComposeNodes.SET_MODIFIER, materialized);
            TextStyleValue style = ((TypographySet) composer.consume(TypographyLocal.LOCAL)).messageTextStyle;
            Texts.text(message, UiFunctions.padding(EmptyModifier.INSTANCE, 16.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131068);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new LoadingTextRecomposer(message, changed, (byte) 2);
        }
    }

    /**
     * Full-width card with 12 units of padding on each side, showing the member and an optional
     * action. actionLabel and onAction are compared only when the caller left their bits unset.
     */
    public static final void MemberTitle(MemberRecord memberRecord, String actionLabel, boolean enabled, Action0 onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(491250340);
        int base = (composer.changed(memberRecord) ? 4 : 2) | changed;
        int dirty = ((changed & 0x30) == 0 ? base | (composer.changed(actionLabel) ? 32 : 16) : base) | (composer.changedBoolean(enabled) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Closer.card(SizeModifiers.FILL_WIDTH, 0L, 0L, null, new Quad(12.0F, 12.0F, 12.0F, 12.0F), ComposeUtils.composableLambda(1207074075, new MemberTitleContent(memberRecord, actionLabel, onAction, enabled), composer),
                    composer, 196614, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new MemberTitleRecomposer(memberRecord, actionLabel, enabled, onAction, changed);
        }
    }

    /**
     * Flag 7 combines ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG (4).
     */
    public static final AndroidPaintWrapper createPaint() {
        return new AndroidPaintWrapper(new Paint(7));
    }

    /**
     * Padded full-width card tinted with the warning color whose content holds both actions; each
     * action's change bits are computed only when the caller left them unset.
     */
    public static final void ChatActionRow(Action0 action0, Action0 action02, UiComposer composer, int changed) {
        composer.startRestartGroup(1033044566);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(action0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action02) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier modifier = UiFunctions.paddingSymmetric(SizeModifiers.FILL_WIDTH, 12.0F, 8.0F);
            Quad q = new Quad(12.0F, 12.0F, 12.0F, 12.0F);
            Closer.card(modifier, 0L, AppColors.WARNING, null, q, ComposeUtils.composableLambda(-1583330241, new RecomposeBlock(action0, action02, (byte) 1), composer), composer, 196608, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ChatActionRowRecomposer(action0, action02, changed, (byte) 0);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as it is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
