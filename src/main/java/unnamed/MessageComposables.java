/*
 * Draws the chat screen's message list, input bar and individual message bubbles from
 * TextEventResult rows. ChatMessageBody creates and remembers its working state (an id-to-row map,
 * list state, a follow-bottom flag and a pending-file holder), shows up to three banners, and
 * passes rows to s44.a as content built by ComposeLambda. It then lays out the reply preview,
 * attach button, text field, send button and a UTF-8 byte counter. MessageBubble renders one row
 * and hands deleted rows to DeletedMessageNotice and file rows to FileAttachment. Every composable
 * opens with composer.Z, folds per-argument change flags into dirty bits, runs or skips its body
 * through composer.O, and ends by storing a replay lambda in the scope returned by composer.r;
 * mergeTextStyle is a separate pure helper.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.elvadex.app.R;

/**
 * Holds only static members: style constants, composables and one text-style helper. Being
 * abstract, it is never instantiated.
 */
public abstract class MessageComposables {
    /**
     * Fixed style constants. Several colour fields below are assigned from one another in the
     * static block, so they form alias chains rather than independent values.
     */
    public static final v53 cornerShape = v53.CornerSmall;
    public static final n50 onSurfaceColor = n50.OnSurface;
    public static final float disabledOpacity;
    public static final float smallCornerRadius;
    public static final n50 disabledContentColor;
    public static final float hoverOpacity;
    public static final n50 focusedContentColor;
    public static final float pressedOpacity;
    public static final n50 secondaryContainerColor;
    public static final float outlineWidth;
    public static final n50 outlineVariantColor;
    public static final float borderWidth;
    public static final yp3 labelTextStyle;
    public static final n50 onSecondaryContainerColor;
    public static final n50 onSurfaceVariantColor;
    public static final n50 activeContentColor;
    public static final float iconDisabledOpacity;
    public static final n50 selectedContentColor;
    public static final n50 primaryColor;
    public static final n50 pressedContentColor;
    public static final float textDisabledOpacity;
    public static final n50 checkedContentColor;
    public static final n50 uncheckedContentColor;

    static {
        // 0.38 is used for every disabled opacity (container, icon, text) and 0.12 for hover and
        // pressed. Colour aliases resolve as follows: focused, active and pressed content colours
        // all end at OnSurface; selected and checked end at OnSecondaryContainer; unchecked is
        // OnSurfaceVariant. The order of assignments matters because each alias reads a field set
        // on an earlier line.
        disabledOpacity = 0.38F;
        smallCornerRadius = 8.0F;
        disabledContentColor = onSurfaceColor;
        hoverOpacity = 0.12F;
        focusedContentColor = disabledContentColor;
        pressedOpacity = 0.12F;
        secondaryContainerColor = n50.SecondaryContainer;
        outlineWidth = 1.0F;
        outlineVariantColor = n50.OutlineVariant;
        borderWidth = 1.0F;
        labelTextStyle = yp3.LabelLarge;
        onSecondaryContainerColor = n50.OnSecondaryContainer;
        onSurfaceVariantColor = n50.OnSurfaceVariant;
        activeContentColor = focusedContentColor;
        iconDisabledOpacity = 0.38F;
        selectedContentColor = onSecondaryContainerColor;
        primaryColor = n50.Primary;
        pressedContentColor = activeContentColor;
        textDisabledOpacity = 0.38F;
        checkedContentColor = selectedContentColor;
        uncheckedContentColor = onSurfaceVariantColor;
    }

    /**
     * Draws a 48-unit box with 12-unit rounded corners holding the cached add icon. Only when
     * enabled is true does the box get a click handler that calls onClick, and the icon tint
     * switches between accent and muted. changed carries the caller's per-argument flags: bits 1–3
     * for enabled, bits 4–6 for onClick.
     */
    public static final void AttachFileButton(boolean enabled, v61 onClick, ca0 composer, int changed) {
        composer.Z(1658335435);
        int dirty;
        // When the caller left the enabled slot empty, composer.g is asked whether enabled differs
        // from the last run: 4 marks changed and 2 marks unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule applies to onClick's slot, using 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // The body runs unless bit 0 is clear and both slots hold their unchanged bit, i.e. dirty
        // & 0x13 == 18 (0x02 | 0x10). In that skip case the else branch calls org.elvadex.app.R()
        // instead of drawing.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            z22 clickModifier = w22.b;
            // The size, clip and background are built on w22.b before any click handler is added,
            // so they apply whether or not the button is enabled. base keeps the plain modifier,
            // which is later used to size the icon.
            z22 background = v43.b(xc4.l(j73.g(clickModifier, 48.0F), ru2.a(12.0F)), TextColor.surfaceVariant, re4.a);
            z22 base;
            if (enabled) {
                base = clickModifier;
                // A disabled button chains no clickable, so taps do nothing at all instead of
                // calling onClick.
                clickModifier = v34.e(base, false, null, null, onClick, 15);
            } else {
                base = clickModifier;
            }
            z22 modifier = background.c(clickModifier);
            b02 measurePolicy = pv.c(l40.l, false);
            int keyHash = Long.hashCode(composer.T);
            jh2 locals = composer.l();
            z22 materialized = sd4.g(composer, modifier);
            pa0 factory = s90.b;
            // Emits the box node. When composer.S is set, a new node is built from factory;
            // otherwise the existing node is reused. The setters that follow write the measure
            // policy, locals, key hash and materialized modifier, in that fixed order.
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            nd4.d(composer, s90.e, measurePolicy);
            nd4.d(composer, s90.d, locals);
            nd4.a(composer, keyHash, s90.f);
            nd4.b(composer, s90.g);
            nd4.d(composer, s90.c, materialized);
            // The add icon's vector path is built only on first use and then stored in eh4.a, so
            // later runs skip the construction.
            lf1 icon = eh4.a;
            if (icon == null) {
                kf1 builder = new kf1("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = mu3.a;
                v93 fill = new v93(i50.b);
                ob1 path = new ob1((byte) 1);
                path.h(19.0F, 13.0F);
                path.e(-6.0F);
                path.j(6.0F);
                path.e(-2.0F);
                path.j(-6.0F);
                dg2 firstNode = new dg2(5.0F);
                ArrayList nodes = path.a;
                nodes.add(firstNode);
                path.j(-2.0F);
                path.e(6.0F);
                nodes.add(new sg2(5.0F));
                path.e(2.0F);
                path.j(6.0F);
                path.e(6.0F);
                path.j(2.0F);
                path.d();
                kf1.a(builder, nodes, fill, null, 1.0F, 0, 2, 14336);
                icon = builder.b();
                eh4.a = icon;
            }
            // The icon is 22 units inside the 48-unit box and uses the attach_file string as its
            // description.
            se1.a(icon, Strings.get(R.string.attach_file), j73.g(base, 22.0F), enabled ? TextColor.accent : TextColor.muted,
                    composer, 384);
            // Closes the node opened by composer.b0 above.
            composer.p(true);
        } else {
            composer.R();
        }
        // Whether the body was drawn or skipped, the scope from composer.r receives a
        // MessageLambda carrying the original enabled, onClick and changed values, tagged 1, so
        // the same call can be replayed.
        pq2 scope = composer.r();
        if (scope != null) {
            scope.d = new MessageLambda(enabled, onClick, changed, (byte) 1);
        }
    }

    /**
     * Builds the whole conversation screen: banners, the message list and the input bar. Three
     * dirty words track the arguments: dirty covers rows through onSend, dirty1 covers onAttach
     * through onViewContactInfo, and dirty2 covers onCancelReply. The defaults bits select which
     * optional arguments take their default value: 0x200 onAttach (null, which hides the attach
     * button), 0x1000 onSaveEndToEnd (a remembered InputLambda), 0x2000 isSending (false) and
     * 0x10000 isContact (false).
     */
    public static final void ChatMessageBody(List rows, String draft, boolean isActive, String chatName, boolean canSend,
            String hint, String warningText, g71 onDraftChange, v61 onSend, v61 onAttach, g71 onDeleteMsg,
            g71 onRetryMsg, g71 onSaveEndToEnd, boolean isSending, String failureText, v61 onRetryFailed,
            boolean isContact, ChatSettings replyTarget, g71 onViewContactInfo, v61 onCancelReply, ca0 composer,
            int changed, int changed1, int defaults) {
        // Byte limit shown in the counter text. The tooLong check further down compares against
        // the same literal 4094, so the two must change together.
        Integer maxBytes = 4094;
        composer.Z(-663171555);
        // Slot 0 (bits 1–3) is unused. rows takes bits 4–6, draft 7–9, isActive 10–12, chatName
        // 13–15, canSend 16–18, hint 19–21, warningText 22–24, onDraftChange 25–27 and onSend
        // 28–30.
        int dirty = changed | (composer.h(rows) ? 32 : 16) | (composer.f(draft) ? 256 : 128);
        dirty |= composer.g(isActive) ? 2048 : 1024;
        dirty |= composer.f(chatName) ? 16384 : 8192;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(canSend) ? 131072 : 65536;
        }
        dirty |= composer.f(hint) ? 1048576 : 524288;
        dirty |= composer.f(warningText) ? 8388608 : 4194304;
        dirty |= composer.h(onDraftChange) ? 67108864 : 33554432;
        dirty |= composer.h(onSend) ? 536870912 : 268435456;
        int attachDefault = defaults & 0x200;
        // A defaulted onAttach forces its slot to 6. That sets the slot's low (unchanged) bit, so
        // a default argument never forces the body to rerun; the same pattern yields 0xc00, 0x6000
        // and 0xc00000 for the other defaults.
        int dirty1 = (attachDefault != 0 ? changed1 | 6 : changed1 | (composer.h(onAttach) ? 4 : 2))
                | (composer.h(onDeleteMsg) ? 32 : 16);
        int saveDefault = defaults & 0x1000;
        if (saveDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= composer.h(onSaveEndToEnd) ? 2048 : 1024;
        }
        int sendingDefault = defaults & 0x2000;
        if (sendingDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.g(isSending) ? 16384 : 8192;
        }
        dirty1 |= composer.f(failureText) ? 131072 : 65536;
        dirty1 |= composer.h(onRetryFailed) ? 1048576 : 524288;
        int contactDefault = defaults & 0x10000;
        if (contactDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.g(isContact) ? 8388608 : 4194304;
        }
        dirty1 |= composer.f(replyTarget) ? 67108864 : 33554432;
        dirty1 |= composer.h(onViewContactInfo) ? 536870912 : 268435456;
        // onCancelReply is the only argument in dirty2, using bits 1–3.
        int dirty2 = composer.h(onCancelReply) ? 4 : 2;
        g71 saveHandler;
        boolean sending;
        v61 attachHandler;
        // The body runs unless bit 0 is clear and every tracked slot in dirty, dirty1 and dirty2
        // holds its unchanged bit. 0x12492493 selects bit 0 plus the low bit of each 3-bit slot,
        // and 306783378 (0x12492492) is the same mask with bit 0 cleared.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 3) != 2)) {
            // attachHandler becomes null for a defaulted onAttach, and that null later suppresses
            // the attach button entirely.
            if (attachDefault != 0) {
                attachHandler = null;
            } else {
                attachHandler = onAttach;
            }
            // empty holds the sentinel w90.a. Each remembered value below is read with composer.L,
            // compared against it, and stored with composer.h0 on first use or whenever its keys
            // change.
            yi4 empty = w90.a;
            g71 saveValue;
            if (saveDefault != 0) {
                // The default save handler is a single InputLambda tagged 21, created once and
                // reused on every later run.
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new InputLambda((byte) 21);
                    composer.h0(remembered);
                }
                saveValue = (g71) remembered;
            } else {
                saveValue = onSaveEndToEnd;
            }
            // Defaulted isSending and isContact are overwritten with false here, before any of the
            // code below reads them.
            if (sendingDefault != 0) {
                isSending = false;
            }
            if (contactDefault != 0) {
                isContact = false;
            }
            // listState from mr1.a drives both the scroll effect and the list itself.
            kr1 listState = mr1.a(composer);
            boolean rowsChanged = composer.f(rows);
            Object byIdValue = composer.L();
            // The id lookup is rebuilt only when composer.f reports that rows changed, or on the
            // first run.
            if (rowsChanged || byIdValue == empty) {
                // Capacity comes from qz1.f(c50.d(rows, 10)), raised to at least 16. Rows are
                // inserted in list order, so a later row with a repeated id replaces the earlier
                // value while keeping the first insertion position.
                int capacity = qz1.f(c50.d(rows, 10));
                Map byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = rows.iterator();
                while (iterator.hasNext()) {
                    Object row = iterator.next();
                    // Every element must be a TextEventResult; any other type throws
                    // ClassCastException at this cast.
                    byId.put(((TextEventResult) row).id, row);
                }
                composer.h0(byId);
                byIdValue = byId;
            }
            Map msgById = (Map) byIdValue;
            // latestRows comes from z34.b(rows, composer) and is one of the keys that rebuild the
            // list content further down.
            k52 latestRows = z34.b(rows, composer);
            Object scopeValue = composer.L();
            if (scopeValue == empty) {
                // coroutineScope is created once with kc4.h and kept for all later runs.
                scopeValue = kc4.h(composer);
                composer.h0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object followValue = composer.L();
            if (followValue == empty) {
                // followBottom starts as TRUE and is created only once, so the scroll effect
                // receives the same instance on every run.
                followValue = z34.a(Boolean.TRUE);
                composer.h0(followValue);
            }
            k52 followBottom = (k52) followValue;
            Integer rowCount = rows.size();
            // Using | rather than || makes both comparisons run every time. The effect lambda is
            // rebuilt when rows or listState change, and kc4.d receives it together with rowCount.
            boolean effectChanged = composer.h(rows) | composer.f(listState);
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                effect = new ListEffectLambda(rows, listState, followBottom, null, (byte) 2);
                composer.h0(effect);
            }
            kc4.d(composer, (k71) effect, rowCount);
            // The warning banner appears only when warningText is non-null and mc3.E returns false
            // for it. It uses highlight for contacts and warning otherwise; the empty branch of
            // all three banners uses key 301972197.
            if (warningText != null && !mc3.E(warningText)) {
                composer.X(308035332);
                // dirty >> 21 & 0xe moves warningText's slot (bits 22–24) into slot 0 of Banner's
                // flags. dirty1 >> 3 & 0x380000 moves isContact's slot (bits 22–24 of dirty1) down
                // into bits 19–21.
                DialogCompose.Banner(warningText, null, isContact ? TextColor.highlight : TextColor.warning, 0L, null, null,
                        isContact, false, composer, dirty >> 21 & 0xe | dirty1 >> 3 & 0x380000, 186);
            } else {
                composer.X(301972197);
            }
            composer.p(false);
            // The failure banner always uses highlight and carries a retry action that calls
            // onRetryFailed. Its flags move failureText's slot (dirty1 bits 16–18) to slot 0 and
            // onRetryFailed's slot (bits 19–21) to bits 16–18.
            if (failureText != null && !mc3.E(failureText)) {
                composer.X(308237731);
                long bannerColor = TextColor.highlight;
                String retryLabel = Strings.get(R.string.retry);
                int shifted = dirty1 >> 3;
                DialogCompose.Banner(failureText, null, bannerColor, 0L, retryLabel, onRetryFailed, isContact, false, composer,
                        dirty1 >> 15 & 0xe | 0x70000 & shifted | shifted & 0x380000, 138);
            } else {
                composer.X(301972197);
            }
            composer.p(false);
            // The chat-name banner uses accent for contacts and error otherwise; chatName's slot
            // (dirty bits 13–15) shifts right by 12 into slot 0.
            if (chatName != null && !mc3.E(chatName)) {
                composer.X(308492582);
                DialogCompose.Banner(chatName, null, isContact ? TextColor.accent : TextColor.error, 0L, null, null,
                        isContact, false, composer, dirty >> 12 & 0xe | 0x380000 & dirty1 >> 3, 186);
            } else {
                composer.X(301972197);
            }
            composer.p(false);
            Object pendingValue = composer.L();
            if (pendingValue == empty) {
                // pendingFile is a holder that starts as null and is created only once; in this
                // method it is handed only to the list content.
                pendingValue = z34.a(null);
                composer.h0(pendingValue);
            }
            k52 pendingFile = (k52) pendingValue;
            w22 base = w22.b;
            // The list fills the full width through j73.b(base, 1.0F) before x50.a is applied. It
            // uses content padding values 16, 12, 16, 12 and 6-unit gaps between items.
            z22 listModifier = x50.a(j73.b(base, 1.0F));
            we2 contentPadding = new we2(16.0F, 12.0F, 16.0F, 12.0F);
            jm spacing = new jm(6.0F, true, new fm((byte) 1));
            // The item lambda is rebuilt when any of these change: rows, onDeleteMsg (dirty1 bits
            // 4–6 == 32), isSending (bits 13–15 == 16384), onSaveEndToEnd (bits 10–12 == 2048),
            // onViewContactInfo (bits 28–30), the id map, latestRows, coroutineScope or listState.
            boolean contentChanged = composer.h(rows) | (dirty1 & 0x70) == 32 | (dirty1 & 0xe000) == 16384
                    | (dirty1 & 0x1c00) == 2048 | (0x70000000 & dirty1) == 536870912 | composer.h(msgById)
                    | composer.f(latestRows) | composer.h(coroutineScope) | composer.f(listState);
            Object content = composer.L();
            // When nothing has changed, the cached lambda is reused. sending and saveHandler are
            // assigned in both branches because the replay lambda at the end reads them.
            if (!contentChanged && content != empty) {
                saveHandler = saveValue;
                sending = isSending;
            } else {
                sending = isSending;
                saveHandler = saveValue;
                MessageListContent items = new MessageListContent(rows, onDeleteMsg, onRetryMsg, sending, saveHandler,
                        onViewContactInfo, latestRows, coroutineScope, listState, msgById, pendingFile);
                composer.h0(items);
                content = items;
            }
            s44.a(24576, 488, null, spacing, null, composer, null, (g71) content, listState, listModifier, contentPadding,
                    false);
            // Byte counting reruns only when draft's slot (bits 7–9) reports changed (256), or on
            // the first run.
            boolean draftChanged = (dirty & 0x380) == 256;
            Object byteCountValue = composer.L();
            if (draftChanged || byteCountValue == empty) {
                // UTF-8 byte length of the draft
                int length = draft.length();
                int bytes = 0;
                // The loop counts bytes per char: below 0x80 is one byte, below 0x800 two, a high
                // surrogate four (skipping the next char as its pair), and anything else three.
                // For example, "aé€" gives 1 + 2 + 3 = 6, and one emoji stored as a surrogate pair
                // gives 4. A high surrogate at the very end still counts 4, and a lone low
                // surrogate counts 3.
                for (int index = 0; index < length; index++) {
                    char ch = draft.charAt(index);
                    if (ch < '\u0080') {
                        bytes++;
                    } else if (ch < '\u0800') {
                        bytes += 2;
                    } else if (Character.isHighSurrogate(draft.charAt(index))) {
                        bytes += 4;
                        index++;
                    } else {
                        bytes += 3;
                    }
                }
                byteCountValue = bytes;
                composer.h0(byteCountValue);
            }
            int byteCount = ((Number) byteCountValue).intValue();
            // Exactly 4094 bytes is still allowed. At 4095 tooLong becomes true, which disables
            // send and switches the counter's text and colour.
            boolean tooLong = byteCount > 4094;
            z22 barWidth = j73.b(base, 1.0F);
            long barColor = TextColor.inputBackground;
            wc1 rectangle = re4.a;
            z22 barBackground = v43.b(barWidth, barColor, rectangle);
            // Two SemanticsLambda instances (tags 22 and 23) are attached through if3 to the bar's
            // background before ee4.h(…, 16, 12) is applied.
            SemanticsLambda firstBlock = new SemanticsLambda((byte) 22);
            z22 withFirst = barBackground.c(new if3(firstBlock));
            SemanticsLambda secondBlock = new SemanticsLambda((byte) 23);
            z22 barModifier = ee4.h(withFirst.c(new if3(secondBlock)), 16.0F, 12.0F);
            ws start = l40.t;
            hm top = sf2.c;
            // The bar's children are emitted in a fixed order: the optional reply preview, then
            // the input row, then the byte counter.
            w50 barPolicy = v50.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jh2 locals = composer.l();
            z22 materialized = sd4.g(composer, barModifier);
            pa0 factory = s90.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            sd setPolicy = s90.e;
            nd4.d(composer, setPolicy, barPolicy);
            sd setLocals = s90.d;
            nd4.d(composer, setLocals, locals);
            Integer boxedKey = keyHash;
            sd setKey = s90.f;
            nd4.a(composer, boxedKey, setKey);
            f4 applyKey = s90.g;
            nd4.b(composer, applyKey);
            sd setModifier = s90.c;
            nd4.d(composer, setModifier, materialized);
            // The reply preview shows only while replyTarget is non-null. Its close icon calls
            // onCancelReply, so clearing replyTarget is left to that callback.
            if (replyTarget != null) {
                composer.X(-1599631024);
                // A 12-unit rounded box with a bubble-coloured fill and a 1-unit border stroke,
                // both using the same corner radius.
                z22 replyBox = p44.a(v43.b(xc4.l(ee4.k(j73.b(base, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), ru2.a(12.0F)),
                        TextColor.bubble, rectangle), 1.0F, TextColor.border, ru2.a(12.0F));
                Object replySemantics = composer.L();
                if (replySemantics == empty) {
                    // The preview row's semantics block (InputLambda tag 22) is created once and
                    // applied through hc4.b.
                    replySemantics = new InputLambda((byte) 22);
                    composer.h0(replySemantics);
                }
                z22 replyRowModifier = ee4.j(hc4.b(replyBox, (g71) replySemantics), 12.0F, 6.0F, 2.0F, 6.0F);
                xs centerVertically = l40.r;
                zu2 replyRowPolicy = xu2.a(sf2.a, centerVertically, composer, 48);
                int replyRowKey = Long.hashCode(composer.T);
                jh2 replyRowLocals = composer.l();
                z22 replyRowMaterialized = sd4.g(composer, replyRowModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.k0();
                }
                nd4.d(composer, setPolicy, replyRowPolicy);
                nd4.d(composer, setLocals, replyRowLocals);
                gl2.s(replyRowKey, composer, setKey, composer, applyKey);
                nd4.d(composer, setModifier, replyRowMaterialized);
                // The text column is weighted with ip1(1.0F, true), while the close icon keeps its
                // own 32-unit size.
                ip1 textWeight = new ip1(1.0F, true);
                w50 textPolicy = v50.a(top, start, composer, 0);
                int textKey = Long.hashCode(composer.T);
                jh2 textLocals = composer.l();
                z22 textMaterialized = sd4.g(composer, textWeight);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.k0();
                }
                nd4.d(composer, setPolicy, textPolicy);
                nd4.d(composer, setLocals, textLocals);
                gl2.s(textKey, composer, setKey, composer, applyKey);
                nd4.d(composer, setModifier, textMaterialized);
                // The title fills the replying_to string with the target's sender name, and the
                // second line is the quoted text; both are drawn in accent.
                String title = Strings.get(R.string.replying_to, replyTarget.senderName);
                xp3 typography = AppTypography.typography;
                bk3 titleStyle = typography.o;
                long accent = TextColor.accent;
                kj3.b(title, null, accent, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                kj3.b(replyTarget.text, null, accent, 0L, 0L, null, 0L, 2, false, 1, 0, typography.l, composer, 0, 24960,
                        110586);
                composer.p(true);
                // The close icon is built once and cached in cd4.b.
                lf1 closeIcon = cd4.b;
                if (closeIcon == null) {
                    kf1 builder = new kf1("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = mu3.a;
                    v93 fill = new v93(i50.b);
                    ob1 path = new ob1((byte) 1);
                    path.h(19.0F, 6.41F);
                    path.f(17.59F, 5.0F);
                    path.f(12.0F, 10.59F);
                    path.f(6.41F, 5.0F);
                    path.f(5.0F, 6.41F);
                    path.f(10.59F, 12.0F);
                    path.f(5.0F, 17.59F);
                    path.f(6.41F, 19.0F);
                    path.f(12.0F, 13.41F);
                    path.f(17.59F, 19.0F);
                    path.f(19.0F, 17.59F);
                    path.f(13.41F, 12.0F);
                    path.d();
                    kf1.a(builder, path.a, fill, null, 1.0F, 0, 2, 14336);
                    closeIcon = builder.b();
                    cd4.b = closeIcon;
                }
                // A 32-unit clickable area around the icon; tapping it calls onCancelReply.
                se1.a(closeIcon, Strings.get(R.string.reply_cancel),
                        ee4.g(v34.e(j73.g(base, 32.0F), false, null, null, onCancelReply, 15), 6.0F), accent, composer, 0);
                composer.p(true);
            } else {
                composer.X(-1608814309);
            }
            composer.p(false);
            z22 inputRowModifier = j73.b(base, 1.0F);
            xs bottom = l40.s;
            // The input row has 8-unit gaps between children, which are aligned to the bottom.
            zu2 inputRowPolicy = xu2.a(new jm(8.0F, true, new fm((byte) 1)), bottom, composer, 48);
            int inputRowKey = Long.hashCode(composer.T);
            jh2 inputRowLocals = composer.l();
            z22 inputRowMaterialized = sd4.g(composer, inputRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            nd4.d(composer, setPolicy, inputRowPolicy);
            nd4.d(composer, setLocals, inputRowLocals);
            gl2.s(inputRowKey, composer, setKey, composer, applyKey);
            nd4.d(composer, setModifier, inputRowMaterialized);
            // The attach button exists only when onAttach was supplied, and it is enabled only
            // while isActive is false. onAttach's slot (dirty1 bits 1–3) is shifted left by 3 into
            // the button's onClick slot (bits 4–6).
            if (attachHandler != null) {
                composer.X(-2070871698);
                AttachFileButton(!isActive, attachHandler, composer, dirty1 << 3 & 0x70);
            } else {
                composer.X(-2081985601);
            }
            composer.p(false);
            ip1 fieldWeight = new ip1(1.0F, true);
            int fieldBits = dirty >> 6;
            // The text field takes the remaining width. Its flags move draft (dirty bits 7–9) into
            // slot 0, onDraftChange (bits 25–27) into bits 4–6, and hint (bits 19–21) into bits
            // 13–15.
            InputFields.TextInput(draft, onDraftChange, fieldWeight, null, hint, false, false, false, 48.0F, false, 0, 0,
                    null, false, null, composer, fieldBits & 0xe | 0x6c00000 | dirty >> 21 & 0x70 | fieldBits & 0xe000, 0,
                    32360);
            // Send is enabled only when canSend is true, mc3.E(draft) is false, isActive is false
            // and the draft is within 4094 bytes. onSend's slot (bits 28–30) moves to bits 4–6
            // through >> 24.
            SendButton(canSend && !mc3.E(draft) && !isActive && !tooLong, onSend, composer, dirty >> 24 & 0x70);
            composer.p(true);
            // The counter appears only once the draft has at least one char; an empty draft shows
            // no byte count.
            if (draft.length() > 0) {
                composer.X(-1596996024);
                g44.h(composer, j73.c(base, 4.0F));
                // For example, a 5000-byte draft fills bytes_too_long with 5000 and 4094, while a
                // 10-byte draft fills bytes_count with 10 and 4094.
                String counter = tooLong
                        ? Strings.get(R.string.bytes_too_long, Integer.valueOf(byteCount), maxBytes)
                        : Strings.get(R.string.bytes_count, Integer.valueOf(byteCount), maxBytes);
                bk3 counterStyle = AppTypography.typography.o;
                // Over the limit the counter uses accent for contacts and error otherwise; within
                // the limit it uses muted.
                long counterColor = tooLong ? isContact ? TextColor.accent : TextColor.error : TextColor.muted;
                kj3.b(counter, j73.b(base, 1.0F), counterColor, 0L, 0L, new og3(6), 0L, 0, false, 0, 0, counterStyle,
                        composer, 48, 0, 130040);
            } else {
                composer.X(-1608814309);
            }
            composer.p(false);
            // Closes the bar column opened before the reply preview.
            composer.p(true);
        } else {
            // On a skipped run the default substitutions are not applied, so the raw arguments go
            // straight to the replay lambda.
            composer.R();
            attachHandler = onAttach;
            saveHandler = onSaveEndToEnd;
            sending = isSending;
        }
        // The replay lambda captures the resolved attach handler, save handler and sending flag,
        // together with the original changed, changed1 and defaults.
        pq2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChatMessageBodyLambda(rows, draft, isActive, chatName, canSend, hint, warningText, onDraftChange,
                    onSend, attachHandler, onDeleteMsg, onRetryMsg, saveHandler, sending, failureText, onRetryFailed,
                    isContact, replyTarget, onViewContactInfo, onCancelReply, changed, changed1, defaults);
        }
    }

    /**
     * Shows one muted line in place of a message: msg.text when msg.systemNotice is non-null,
     * otherwise the msg_deleted string. Its only tracked argument is msg, in bits 1–3.
     */
    public static final void DeletedMessageNotice(TextEventResult msg, ca0 composer, int changed) {
        composer.Z(1540838527);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(msg) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipped only when bit 0 is clear and msg's slot holds the unchanged value 2.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            String text = msg.systemNotice != null ? msg.text : Strings.get(R.string.msg_deleted);
            // The style is typography.k copied through bk3.a, with b51(1) as its only non-default
            // argument.
            bk3 style = bk3.a(AppTypography.typography.k, 0L, 0L, null, new b51(1), null, 0L, 0L, null, 16777207);
            long color = TextColor.muted;
            kj3.b(text, ee4.i(j73.b(w22.b, 1.0F), 0.0F, 8.0F, 1), color, 0L, 0L, new og3(3), 0L, 0, false, 0, 0, style,
                    composer, 48, 0, 130040);
        } else {
            composer.R();
        }
        pq2 scope = composer.r();
        if (scope != null) {
            // Replays with the same msg and changed values.
            scope.d = new DeletedMessageLambda(msg, changed, (byte) 0);
        }
    }

    /**
     * Renders a file row made of an icon box, the display name and a details line built from the
     * size and download state. The row is clickable only when the file is not yet downloaded and
     * has a non-null download token; a tap calls onDownload with msg through MessageActionLambda.
     */
    public static final void FileAttachment(TextEventResult msg, g71 onDownload, ca0 composer, int changed) {
        composer.Z(1455380117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(msg) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDownload) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            TextInfo file = msg.file;
            boolean isMe = msg.isMe;
            // A message without a file draws nothing, but it still registers its replay lambda
            // (tag 0) before returning early.
            if (file == null) {
                pq2 scope = composer.r();
                if (scope != null) {
                    scope.d = new FileAttachmentLambda(msg, onDownload, changed, (byte) 0);
                    return;
                }
                return;
            }
            String downloadToken = file.downloadToken;
            Long size = file.size;
            boolean downloaded = file.downloaded;
            // sent is true when the file is not downloaded and its token is null or mc3.E(token)
            // is true; canDownload is true when it is not downloaded, the token is non-null and
            // mc3.E(token) is false.
            // For example, a null token with downloaded false gives sent true and canDownload
            // false.
            boolean sent = !(downloadToken != null && !mc3.E(downloadToken) || downloaded);
            boolean canDownload = !downloaded && downloadToken != null && !mc3.E(downloadToken);
            long accent = TextColor.accent;
            // mutedColor is i50.b(0.55F, onAccent) on own messages and secondaryText on received
            // ones.
            long mutedColor = isMe ? i50.b(0.55F, TextColor.onAccent) : TextColor.secondaryText;
            StringBuilder builder = new StringBuilder();
            if (size != null) {
                long bytes = size;
                // Under 1024 the size shows in plain bytes, under 1048576 as KB with one decimal,
                // otherwise as MB with one decimal. Locale.US keeps '.' as the decimal separator
                // whatever the device locale. Examples: 512 gives "512 B", 1536 gives "1.5 KB",
                // and 3145728 gives "3.0 MB".
                builder.append(bytes < 1024L ? bytes + " B"
                        : bytes < 1048576L
                        ? String.format(Locale.US, "%.1f KB",
                        Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1))
                        : String.format(Locale.US, "%.1f MB",
                        Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1)));
            }
            // Exactly one state word is appended: downloaded, sent_lc or one_time. The " · "
            // separator appears only after a size, so a file with no size shows just the state
            // word.
            if (downloaded) {
                if (size != null) {
                    builder.append(" \u00b7 ");
                }
                builder.append(Strings.get(R.string.downloaded));
            } else if (sent) {
                if (size != null) {
                    builder.append(" \u00b7 ");
                }
                builder.append(Strings.get(R.string.sent_lc));
            } else {
                if (size != null) {
                    builder.append(" \u00b7 ");
                }
                builder.append(Strings.get(R.string.one_time));
            }
            String details = builder.toString();
            w22 base = w22.b;
            z22 fullWidth = j73.b(base, 1.0F);
            z22 clickModifier;
            if (canDownload) {
                composer.X(-464736454);
                // The click lambda is rebuilt when msg (bits 1–3 == 4) or onDownload (bits 4–6 ==
                // 32) changed.
                boolean keysChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
                Object onClick = composer.L();
                if (keysChanged || onClick == w90.a) {
                    onClick = new MessageActionLambda(onDownload, msg, (byte) 3);
                    composer.h0(onClick);
                }
                clickModifier = v34.e(base, false, null, null, (v61) onClick, 15);
                composer.p(false);
            } else {
                composer.X(-464649251);
                composer.p(false);
                clickModifier = base;
            }
            // The whole full-width column is the click target.
            z22 columnModifier = fullWidth.c(clickModifier);
            ws start = l40.t;
            hm top = sf2.c;
            w50 columnPolicy = v50.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jh2 locals = composer.l();
            z22 materialized = sd4.g(composer, columnModifier);
            pa0 factory = s90.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            sd setPolicy = s90.e;
            nd4.d(composer, setPolicy, columnPolicy);
            sd setLocals = s90.d;
            nd4.d(composer, setLocals, locals);
            Integer boxedKey = keyHash;
            sd setKey = s90.f;
            nd4.a(composer, boxedKey, setKey);
            f4 applyKey = s90.g;
            nd4.b(composer, applyKey);
            sd setModifier = s90.c;
            nd4.d(composer, setModifier, materialized);
            z22 rowModifier = j73.b(base, 1.0F);
            xs centerVertically = l40.r;
            // A row with 12-unit gaps and vertically centred children: the 40-unit icon box, then
            // the text column.
            zu2 rowPolicy = xu2.a(new jm(12.0F, true, new fm((byte) 1)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            jh2 rowLocals = composer.l();
            z22 rowMaterialized = sd4.g(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            nd4.d(composer, setPolicy, rowPolicy);
            nd4.d(composer, setLocals, rowLocals);
            gl2.s(rowKey, composer, setKey, composer, applyKey);
            nd4.d(composer, setModifier, rowMaterialized);
            // The icon box background is i50.b(0.1F, onAccent) on own messages and surfaceVariant
            // on received ones.
            z22 iconBox = v43.b(xc4.l(j73.g(base, 40.0F), ru2.a(12.0F)),
                    isMe ? i50.b(0.1F, TextColor.onAccent) : TextColor.surfaceVariant, re4.a);
            b02 boxPolicy = pv.c(l40.l, false);
            int boxKey = Long.hashCode(composer.T);
            jh2 boxLocals = composer.l();
            z22 boxMaterialized = sd4.g(composer, iconBox);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            nd4.d(composer, setPolicy, boxPolicy);
            nd4.d(composer, setLocals, boxLocals);
            gl2.s(boxKey, composer, setKey, composer, applyKey);
            nd4.d(composer, setModifier, boxMaterialized);
            // The list icon is built once and cached in pc4.h. Its builder passes true where the
            // add and close icons pass false.
            lf1 listIcon = pc4.h;
            if (listIcon == null) {
                kf1 iconBuilder = new kf1("AutoMirrored.Filled.List", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = mu3.a;
                v93 fill = new v93(i50.b);
                ob1 path = new ob1((byte) 1);
                path.h(3.0F, 13.0F);
                path.e(2.0F);
                path.j(-2.0F);
                path.f(3.0F, 11.0F);
                path.j(2.0F);
                path.d();
                path.h(3.0F, 17.0F);
                path.e(2.0F);
                path.j(-2.0F);
                path.f(3.0F, 15.0F);
                path.j(2.0F);
                path.d();
                path.h(3.0F, 9.0F);
                path.e(2.0F);
                path.f(5.0F, 7.0F);
                path.f(3.0F, 7.0F);
                path.j(2.0F);
                path.d();
                path.h(7.0F, 13.0F);
                path.e(14.0F);
                path.j(-2.0F);
                path.f(7.0F, 11.0F);
                path.j(2.0F);
                path.d();
                path.h(7.0F, 17.0F);
                path.e(14.0F);
                path.j(-2.0F);
                path.f(7.0F, 15.0F);
                path.j(2.0F);
                path.d();
                path.h(7.0F, 7.0F);
                path.j(2.0F);
                path.e(14.0F);
                path.f(21.0F, 7.0F);
                path.f(7.0F, 7.0F);
                path.d();
                kf1.a(iconBuilder, path.a, fill, null, 1.0F, 0, 2, 14336);
                listIcon = iconBuilder.b();
                pc4.h = listIcon;
            }
            String fileLabel = Strings.get(R.string.file);
            z22 iconSize = j73.g(base, 22.0F);
            long iconColor;
            // The icon colour is mutedColor when the file is neither downloadable nor sent,
            // onAccent on own messages, and accent otherwise.
            if (!canDownload && !sent) {
                iconColor = mutedColor;
            } else if (isMe) {
                iconColor = TextColor.onAccent;
            } else {
                iconColor = accent;
            }
            se1.a(listIcon, fileLabel, iconSize, iconColor, composer, 384);
            composer.p(true);
            ip1 textWeight = new ip1(1.0F, true);
            w50 textPolicy = v50.a(top, start, composer, 0);
            int textKey = Long.hashCode(composer.T);
            jh2 textLocals = composer.l();
            z22 textMaterialized = sd4.g(composer, textWeight);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            nd4.d(composer, setPolicy, textPolicy);
            nd4.d(composer, setLocals, textLocals);
            gl2.s(textKey, composer, setKey, composer, applyKey);
            nd4.d(composer, setModifier, textMaterialized);
            LinkedHashSet fileTypes = FileTypes.types;
            // The name shown is FileTypes.label applied to file.fileName.
            String fileName = FileTypes.label(file.fileName);
            xp3 typography = AppTypography.typography;
            bk3 nameStyle = typography.m;
            long nameColor;
            // The name colour follows the icon rule, except that the unavailable state uses
            // i50.b(0.45F, onAccent) on own messages instead of mutedColor.
            if (!sent && !canDownload) {
                nameColor = isMe ? i50.b(0.45F, TextColor.onAccent) : TextColor.secondaryText;
            } else if (isMe) {
                nameColor = TextColor.onAccent;
            } else {
                nameColor = accent;
            }
            kj3.b(fileName, null, nameColor, 0L, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 0, 24960, 110586);
            // Downloadable files wrap the details in file_tap_download. The colour is accent only
            // for a sent file on a received message, and mutedColor otherwise.
            kj3.b(canDownload ? Strings.get(R.string.file_tap_download, details) : details, null,
                    sent && !isMe ? accent : mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, typography.l, composer, 0, 0,
                    131066);
            // Closes the text column, then the row, then the outer column, in reverse order of
            // opening.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        pq2 scope = composer.r();
        if (scope != null) {
            scope.d = new FileAttachmentLambda(msg, onDownload, changed, (byte) 1);
        }
    }

    /**
     * Renders one message. Deleted or system rows go to DeletedMessageNotice; all others become an
     * aligned bubble with an optional sender name, quote, body or file, an unverified warning, a
     * pending or failed label, and a time row with read ticks. Long-press deletes own messages or
     * replies to received ones, and rows that can be replied to also accept a swipe. The ten
     * tracked arguments share one dirty word, from msg in bits 1–3 to highlighted in bits 28–30.
     */
    public static final void MessageBubble(TextEventResult msg, g71 onDownload, g71 onDelete, boolean showTicks,
            g71 onRetry, boolean showSender, g71 onReply, TextEventResult repliedMessage, g71 onQuoteClick,
            boolean highlighted, ca0 composer, int changed) {
        ws start = l40.t;
        boolean read = msg.isRead;
        boolean muted = msg.isMuted;
        DeliveryStatus status = msg.status;
        long id = msg.id;
        ws end = l40.v;
        composer.Z(-603186154);
        int dirty = changed | (composer.f(msg) ? 4 : 2) | (composer.h(onDownload) ? 32 : 16)
                | (composer.h(onDelete) ? 256 : 128) | (composer.g(showTicks) ? 2048 : 1024)
                | (composer.h(onRetry) ? 16384 : 8192) | (composer.g(showSender) ? 131072 : 65536)
                | (composer.h(onReply) ? 1048576 : 524288) | (composer.f(repliedMessage) ? 8388608 : 4194304)
                | (composer.h(onQuoteClick) ? 67108864 : 33554432) | (composer.g(highlighted) ? 536870912 : 268435456);
        pq2 scope;
        ComposeLambda restart;
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            boolean deleted = msg.isDeleted;
            String time = msg.time;
            boolean isMe = msg.isMe;
            // Deleted or system rows draw only the notice, register a replay lambda tagged 1, and
            // return early, so none of the bubble state below is created for them.
            if (deleted || msg.systemNotice != null) {
                composer.X(625059322);
                DeletedMessageNotice(msg, composer, dirty & 0xe);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    restart = new ComposeLambda(msg, onDownload, onDelete, showTicks, onRetry, showSender, onReply,
                            repliedMessage, onQuoteClick, highlighted, changed, (byte) 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X(610029964);
            composer.p(false);
            // Replying is possible only when onReply is set, the id is positive, the status is
            // Sent and the message is not muted. For example, a Pending row with id 42 gets
            // neither the swipe nor the reply long-press.
            boolean canReply = onReply != null && id > 0L && status == DeliveryStatus.Sent && !muted;
            // The maximum bubble width is 520 when ConfigurationLocals.wideLayout is true and 300
            // otherwise.
            float maxWidth = ((Boolean) composer.j(ConfigurationLocals.wideLayout)).booleanValue() ? 520.0F : 300.0F;
            Object offsetValue = composer.L();
            yi4 empty = w90.a;
            if (offsetValue == empty) {
                // offsetX starts at 0 and is created only once. The offset block and the drag
                // handler both receive this same instance.
                offsetValue = ei1.a(0.0F);
                composer.h0(offsetValue);
            }
            jd offsetX = (jd) offsetValue;
            Object scopeValue = composer.L();
            if (scopeValue == empty) {
                scopeValue = kc4.h(composer);
                composer.h0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // 72 is passed through the nm0 value read from qa0.h, and the result becomes the swipe
            // threshold handed to the drag handler.
            float swipeThreshold = ((nm0) composer.j(qa0.h)).z(72.0F);
            // Every corner rounds by 14 except one at 4, and which corner that is differs between
            // own and received messages.
            qu2 shape = isMe ? ru2.b(14.0F, 14.0F, 4.0F, 14.0F) : ru2.b(14.0F, 14.0F, 14.0F, 4.0F);
            w22 base = w22.b;
            z22 outerModifier = j73.b(base, 1.0F);
            // The outer column aligns its children to the end for own messages and to the start
            // otherwise.
            ws alignment = isMe ? end : start;
            hm top = sf2.c;
            w50 outerPolicy = v50.a(top, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jh2 locals = composer.l();
            z22 materialized = sd4.g(composer, outerModifier);
            pa0 factory = s90.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            sd setPolicy = s90.e;
            nd4.d(composer, setPolicy, outerPolicy);
            sd setLocals = s90.d;
            nd4.d(composer, setLocals, locals);
            Integer boxedKey = keyHash;
            sd setKey = s90.f;
            nd4.a(composer, boxedKey, setKey);
            f4 applyKey = s90.g;
            nd4.b(composer, applyKey);
            sd setModifier = s90.c;
            nd4.d(composer, setModifier, materialized);
            // The sender name appears only on received messages, when showSender is set and
            // mc3.E(senderName) is false.
            if (showSender && !isMe && !mc3.E(msg.senderName)) {
                composer.X(655085881);
                String sender = msg.senderName;
                bk3 senderStyle = AppTypography.typography.o;
                long senderColor = TextColor.highlight;
                kj3.b(sender, ee4.k(base, 10.0F, 0.0F, 10.0F, 3.0F, 2), senderColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        senderStyle, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.X(638530114);
                composer.p(false);
            }
            boolean offsetChanged = composer.h(offsetX);
            Object offsetBlock = composer.L();
            // The offset block is keyed on offsetX and fed to wc4.d, so the bubble's placement
            // reads offsetX.
            if (offsetChanged || offsetBlock == empty) {
                offsetBlock = new OffsetLambda(offsetX, (byte) 0);
                composer.h0(offsetBlock);
            }
            // The chain goes offset, max width, background, then border, actions, swipe and
            // padding. Background and border use the same shape so their edges match.
            z22 bubble = v43.b(j73.k(wc4.d(base, (g71) offsetBlock), maxWidth, 1),
                    isMe ? TextColor.accent : TextColor.bubble, shape);
            float strokeWidth = 2.0F;
            // The stroke is 2 units when highlighted or own, and 1 unit only for a plain received
            // bubble.
            if (!highlighted && !isMe) {
                strokeWidth = 1.0F;
            }
            long strokeColor;
            // The stroke colour is i50.b(0.6F, onAccent) for a highlighted own bubble, accent for
            // any other highlighted or own bubble, and outline otherwise.
            if (highlighted && isMe) {
                strokeColor = i50.b(0.6F, TextColor.onAccent);
            } else {
                strokeColor = highlighted || isMe ? TextColor.accent : TextColor.outline;
            }
            z22 bordered = p44.a(bubble, strokeWidth, strokeColor, shape);
            z22 actions;
            // Own messages with onDelete: long-press calls onDelete through MessageActionLambda, a
            // plain click runs a fixed EmptyLambda, and q33.a adds an ActionLambda. Both lambdas
            // are rebuilt when msg (bits 1–3 == 4) or onDelete (bits 7–9 == 256) changed.
            if (isMe && onDelete != null) {
                composer.X(656337320);
                String deleteLabel = Strings.get(R.string.delete_message);
                int deleteBits = dirty & 0x380;
                int msgBits = dirty & 0xe;
                boolean longClickChanged = msgBits == 4 | deleteBits == 256;
                Object longClickValue = composer.L();
                if (longClickChanged || longClickValue == empty) {
                    longClickValue = new MessageActionLambda(onDelete, msg, (byte) 0);
                    composer.h0(longClickValue);
                }
                v61 onLongClick = (v61) longClickValue;
                Object clickValue = composer.L();
                if (clickValue == empty) {
                    clickValue = new EmptyLambda((byte) 6);
                    composer.h0(clickValue);
                }
                z22 clickable = v34.h(onLongClick, (v61) clickValue, deleteLabel);
                boolean semanticsChanged = deleteBits == 256 | msgBits == 4;
                Object semanticsValue = composer.L();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new ActionLambda(onDelete, msg, (byte) 8);
                    composer.h0(semanticsValue);
                }
                actions = q33.a(clickable, false, (g71) semanticsValue);
                composer.p(false);
            } else if (!isMe && canReply) {
                composer.X(657050444);
                String replyLabel = Strings.get(R.string.reply);
                boolean longClickChanged = (dirty & 0x380000) == 1048576 | (dirty & 0xe) == 4;
                Object longClickValue = composer.L();
                if (longClickChanged || longClickValue == empty) {
                    longClickValue = new MessageActionLambda(onReply, msg, (byte) 1);
                    composer.h0(longClickValue);
                }
                v61 onLongClick = (v61) longClickValue;
                Object clickValue = composer.L();
                if (clickValue == empty) {
                    clickValue = new EmptyLambda((byte) 7);
                    composer.h0(clickValue);
                }
                actions = v34.h(onLongClick, (v61) clickValue, replyLabel);
                composer.p(false);
            } else {
                composer.X(657325290);
                composer.p(false);
                actions = base;
            }
            z22 withActions = bordered.c(actions);
            z22 swipe;
            // The swipe applies to any message that passes canReply, own ones included. The
            // pointer input gets id as its key, and the drag handler is rebuilt when the scope,
            // offsetX, onReply, msg or the threshold change.
            if (canReply) {
                // Swipe to reply
                composer.X(657570531);
                Long inputKey = id;
                boolean dragChanged = composer.h(coroutineScope) | composer.h(offsetX) | (dirty & 0x380000) == 1048576
                        | (dirty & 0xe) == 4 | composer.c(swipeThreshold);
                Object handler = composer.L();
                if (dragChanged || handler == empty) {
                    ReplyDragLambda drag = new ReplyDragLambda(coroutineScope, offsetX, onReply, msg, swipeThreshold);
                    composer.h0(drag);
                    handler = drag;
                }
                swipe = me3.a(base, inputKey, (PointerInputEventHandler) handler);
                composer.p(false);
            } else {
                composer.X(658284554);
                composer.p(false);
                swipe = base;
            }
            z22 bubbleModifier = ee4.h(withActions.c(swipe), 18.0F, 14.0F);
            w50 bubblePolicy = v50.a(top, start, composer, 0);
            int bubbleKey = Long.hashCode(composer.T);
            jh2 bubbleLocals = composer.l();
            z22 bubbleMaterialized = sd4.g(composer, bubbleModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            nd4.d(composer, setPolicy, bubblePolicy);
            nd4.d(composer, setLocals, bubbleLocals);
            gl2.s(bubbleKey, composer, setKey, composer, applyKey);
            nd4.d(composer, setModifier, bubbleMaterialized);
            ChatSettings reply = msg.replyTo;
            // The quote block appears only when msg.replyTo is non-null.
            if (reply == null) {
                composer.X(927919583);
                composer.p(false);
            } else {
                composer.X(927919584);
                String replyAuthor;
                // The author is repliedMessage.senderName when that message is loaded and the name
                // is non-null; otherwise it falls back to the name stored in the reply reference.
                if (repliedMessage == null || (replyAuthor = repliedMessage.senderName) == null) {
                    replyAuthor = reply.senderName;
                }
                String replyText;
                // The quoted text is the loaded message's file name when it has one, and its text
                // otherwise. Whitespace runs collapse to single spaces, the result goes through
                // mc3.W, and anything over 80 chars is cut with mc3.U(79, …) plus an ellipsis.
                // Without a loaded message, the reference's own text is shown as is.
                if (repliedMessage != null) {
                    TextInfo repliedFile = repliedMessage.file;
                    String source;
                    if (repliedFile == null || (source = repliedFile.fileName) == null) {
                        source = repliedMessage.text;
                    }
                    Pattern pattern = Pattern.compile("\\s+");
                    String collapsed = pattern.matcher(source).replaceAll(" ");
                    replyText = mc3.W(collapsed).toString();
                    if (replyText.length() > 80) {
                        replyText = mc3.U(79, replyText).concat("\u2026");
                    }
                } else {
                    replyText = reply.text;
                }
                // fh4.a receives 1.0 when the replied message is loaded and 0.6 when it is not.
                z22 quoteClip = xc4.l(fh4.a(ee4.k(base, 0.0F, 0.0F, 0.0F, 6.0F, 7), repliedMessage == null ? 0.6F : 1.0F),
                        ru2.a(12.0F));
                long quoteColor;
                if (isMe) {
                    quoteColor = i50.b(0.08F, TextColor.onAccent);
                } else {
                    quoteColor = TextColor.surfaceVariant;
                }
                z22 quoteBackground = v43.b(quoteClip, quoteColor, re4.a);
                boolean msgChanged = (dirty & 0xe) == 4;
                Object semanticsValue = composer.L();
                if (msgChanged || semanticsValue == empty) {
                    // The quote's semantics block (TapLambda tag 10) is rebuilt only when msg
                    // changed.
                    semanticsValue = new TapLambda(msg, (byte) 10);
                    composer.h0(semanticsValue);
                }
                z22 quoteSemantics = hc4.b(quoteBackground, (g71) semanticsValue);
                String replyLabel = Strings.get(R.string.reply);
                // Tapping the quote calls onQuoteClick with the reply reference. The click lambda
                // is rebuilt when onQuoteClick (bits 25–27) or the reference changes.
                boolean quoteClickChanged = (dirty & 0xe000000) == 67108864 | composer.f(reply);
                Object quoteClickValue = composer.L();
                if (quoteClickChanged || quoteClickValue == empty) {
                    quoteClickValue = new ReplyClickLambda(onQuoteClick, reply, (byte) 5);
                    composer.h0(quoteClickValue);
                }
                z22 quoteModifier = ee4.j(v34.e(quoteSemantics, false, replyLabel, null, (v61) quoteClickValue, 13),
                        12.0F, 6.0F, 10.0F, 6.0F);
                w50 quotePolicy = v50.a(top, start, composer, 0);
                int quoteKey = Long.hashCode(composer.T);
                jh2 quoteLocals = composer.l();
                z22 quoteMaterialized = sd4.g(composer, quoteModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.k0();
                }
                nd4.d(composer, setPolicy, quotePolicy);
                nd4.d(composer, setLocals, quoteLocals);
                gl2.s(quoteKey, composer, setKey, composer, applyKey);
                nd4.d(composer, setModifier, quoteMaterialized);
                xp3 typography = AppTypography.typography;
                bk3 authorStyle = typography.o;
                kj3.b(replyAuthor, null, isMe ? i50.b(0.75F, TextColor.onAccent) : TextColor.accent, 0L, 0L, null, 0L, 2,
                        false, 1, 0, authorStyle, composer, 0, 24960, 110586);
                bk3 quoteTextStyle = typography.l;
                kj3.b(replyText, null, isMe ? TextColor.onAccent : TextColor.accent, 0L, 0L, null, 0L, 2, false, 2, 0,
                        quoteTextStyle, composer, 0, 24960, 110586);
                composer.p(true);
                composer.p(false);
            }
            // File messages show FileAttachment, which receives msg's and onDownload's slots
            // unchanged (dirty & 0x7e, bits 1–6). Otherwise the text body is drawn: muted when
            // msg.isMuted is set, onAccent on own messages, accent on received ones.
            if (msg.file != null) {
                composer.X(929917658);
                FileAttachment(msg, onDownload, composer, dirty & 0x7e);
                composer.p(false);
            } else {
                composer.X(929997080);
                String text = msg.text;
                bk3 bodyStyle = AppTypography.body;
                kj3.b(text, null, muted ? TextColor.muted : isMe ? TextColor.onAccent : TextColor.accent, 0L, 0L, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            // The unverified warning is drawn in error colour with the label font and sits below
            // the body.
            if (msg.isUnverified) {
                composer.X(930470574);
                String warning = Strings.get(R.string.sender_unverified);
                z22 warningModifier = ee4.k(base, 0.0F, 5.0F, 0.0F, 0.0F, 13);
                bk3 warningStyle = bk3.a(AppTypography.typography.l, 0L, 0L, null, null, AppTypography.labelFont, 0L, 0L,
                        null, 16777183);
                kj3.b(warning, warningModifier, TextColor.error, 0L, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer,
                        48, 0, 131064);
            } else {
                composer.X(907930040);
            }
            composer.p(false);
            // Pending shows the sending label. Failed shows send_failed_retry, which calls onRetry
            // when tapped. Any other status adds nothing here. These labels start from new pc1()
            // rather than w22.b.
            if (status == DeliveryStatus.Pending) {
                composer.X(930820843);
                String sendingLabel = Strings.get(R.string.sending);
                z22 sendingModifier = ee4.k(new pc1(), 0.0F, 5.0F, 0.0F, 0.0F, 13);
                bk3 sendingStyle = bk3.a(AppTypography.typography.l, 0L, 0L, null, null, AppTypography.labelFont, 0L, 0L,
                        null, 16777183);
                kj3.b(sendingLabel, sendingModifier, i50.b(0.55F, TextColor.onAccent), 0L, 0L, null, 0L, 0, false, 0, 0,
                        sendingStyle, composer, 0, 0, 131064);
                composer.p(false);
            } else {
                if (status == DeliveryStatus.Failed) {
                    composer.X(931200841);
                    String failedLabel = Strings.get(R.string.send_failed_retry);
                    z22 failedModifier = ee4.k(new pc1(), 0.0F, 5.0F, 0.0F, 0.0F, 13);
                    String retryLabel = Strings.get(R.string.retry);
                    // The retry lambda is rebuilt when onRetry (bits 13–15 == 16384) or msg
                    // changed.
                    boolean retryChanged = (dirty & 0xe000) == 16384 | (dirty & 0xe) == 4;
                    Object retryValue = composer.L();
                    if (retryChanged || retryValue == empty) {
                        retryValue = new MessageActionLambda(onRetry, msg, (byte) 4);
                        composer.h0(retryValue);
                    }
                    z22 retryModifier = v34.e(failedModifier, false, retryLabel, null, (v61) retryValue, 13);
                    bk3 failedStyle = bk3.a(AppTypography.typography.l, 0L, 0L, null, null, AppTypography.labelFont, 0L,
                            0L, null, 16777183);
                    kj3.b(failedLabel, retryModifier, TextColor.error, 0L, 0L, null, 0L, 0, false, 0, 0, failedStyle,
                            composer, 0, 0, 131064);
                } else {
                    composer.X(907930040);
                }
                composer.p(false);
            }
            // The time row is drawn only when mc3.E(time) is false. Read ticks appear only on own
            // messages when showTicks is set.
            if (!mc3.E(time)) {
                composer.X(931736335);
                z22 timeRowModifier = ee4.k(j73.b(base, 1.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13);
                xs centerVertically = l40.r;
                zu2 timeRowPolicy = xu2.a(sf2.b, centerVertically, composer, 54);
                int timeRowKey = Long.hashCode(composer.T);
                jh2 timeRowLocals = composer.l();
                z22 timeRowMaterialized = sd4.g(composer, timeRowModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.k0();
                }
                nd4.d(composer, setPolicy, timeRowPolicy);
                nd4.d(composer, setLocals, timeRowLocals);
                gl2.s(timeRowKey, composer, setKey, composer, applyKey);
                nd4.d(composer, setModifier, timeRowMaterialized);
                if (isMe && showTicks) {
                    composer.X(547362004);
                    // Two check marks when read and one otherwise, tinted with i50.b at 0.75 for
                    // read and 0.4 for unread.
                    String ticks = read ? "\u2713\u2713" : "\u2713";
                    bk3 smallStyle = AppTypography.typography.l;
                    i41 labelFont = AppTypography.labelFont;
                    bk3 tickStyle = bk3.a(smallStyle, 0L, ((xp3) composer.j(zp3.a)).o.a.b, null, null, labelFont, 0L, 0L,
                            null, 16777181);
                    kj3.b(ticks, null, read ? i50.b(0.75F, TextColor.onAccent) : i50.b(0.4F, TextColor.onAccent), 0L, 0L,
                            null, 0L, 0, false, 0, 0, tickStyle, composer, 0, 0, 131066);
                    g44.h(composer, j73.g(base, 4.0F));
                } else {
                    composer.X(523155344);
                }
                composer.p(false);
                // The formatted time is cached until time changes. A value DateFormats.parse accepts
                // becomes HH:mm; if it returns null, mc3.V(5, time) is shown instead.
                boolean timeChanged = composer.f(time);
                Object formattedValue = composer.L();
                if (timeChanged || formattedValue == empty) {
                    Date date = DateFormats.parse(time);
                    String formatted;
                    if (date == null) {
                        formatted = mc3.V(5, time);
                    } else {
                        formatted = DateFormats.formatter("HH:mm").format(date);
                    }
                    formattedValue = formatted;
                    composer.h0(formattedValue);
                }
                String timeLabel = (String) formattedValue;
                bk3 smallStyle = AppTypography.typography.l;
                i41 labelFont = AppTypography.labelFont;
                bk3 timeStyle = bk3.a(smallStyle, 0L, ((xp3) composer.j(zp3.a)).o.a.b, null, null, labelFont, 0L, 0L,
                        null, 16777181);
                kj3.b(timeLabel, null, isMe ? i50.b(0.55F, TextColor.onAccent) : TextColor.secondaryText, 0L, 0L,
                        new og3(6), 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 130042);
                composer.p(true);
            } else {
                composer.X(907930040);
            }
            // Closes the time-row branch key, then the bubble column and the outer column.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        // The normal path registers a replay lambda tagged 0, whereas the deleted-row path
        // registered tag 1 earlier.
        scope = composer.r();
        if (scope == null) {
            return;
        }
        restart = new ComposeLambda(msg, onDownload, onDelete, showTicks, onRetry, showSender, onReply,
                repliedMessage, onQuoteClick, highlighted, changed, (byte) 0);
        scope.d = restart;
    }

    /**
     * Same structure as AttachFileButton, but the 48-unit box itself turns accent when enabled
     * (surfaceVariant otherwise), and the 20-unit icon uses onAccent or muted.
     */
    public static final void SendButton(boolean enabled, v61 onClick, ca0 composer, int changed) {
        composer.Z(-1420937752);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // Skipped only when bit 0 is clear and both slots are unchanged (dirty & 0x13 == 18).
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            z22 clickModifier = w22.b;
            z22 background = v43.b(xc4.l(j73.g(clickModifier, 48.0F), ru2.a(12.0F)),
                    enabled ? TextColor.accent : TextColor.surfaceVariant, re4.a);
            z22 base;
            if (enabled) {
                base = clickModifier;
                // The click handler is chained only when enabled, so a disabled button ignores
                // taps.
                clickModifier = v34.e(base, false, null, null, onClick, 15);
            } else {
                base = clickModifier;
            }
            z22 modifier = background.c(clickModifier);
            b02 measurePolicy = pv.c(l40.l, false);
            int keyHash = Long.hashCode(composer.T);
            jh2 locals = composer.l();
            z22 materialized = sd4.g(composer, modifier);
            pa0 factory = s90.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            nd4.d(composer, s90.e, measurePolicy);
            nd4.d(composer, s90.d, locals);
            nd4.a(composer, keyHash, s90.f);
            nd4.b(composer, s90.g);
            nd4.d(composer, s90.c, materialized);
            // The send icon is built once from an explicit node list and cached in p04.a.
            lf1 icon = p04.a;
            if (icon == null) {
                kf1 builder = new kf1("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = mu3.a;
                v93 fill = new v93(i50.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new fg2(2.01F, 21.0F));
                nodes.add(new eg2(23.0F, 12.0F));
                nodes.add(new eg2(2.01F, 3.0F));
                nodes.add(new eg2(2.0F, 10.0F));
                nodes.add(new mg2(15.0F, 2.0F));
                nodes.add(new mg2(-15.0F, 2.0F));
                nodes.add(bg2.c);
                kf1.a(builder, nodes, fill, null, 1.0F, 0, 2, 14336);
                icon = builder.b();
                p04.a = icon;
            }
            se1.a(icon, Strings.get(R.string.send), j73.g(base, 20.0F), enabled ? TextColor.onAccent : TextColor.muted,
                    composer, 384);
            composer.p(true);
        } else {
            composer.R();
        }
        pq2 scope = composer.r();
        if (scope != null) {
            // Tag 0 here and tag 1 in AttachFileButton share one MessageLambda type for both
            // buttons.
            scope.d = new MessageLambda(enabled, onClick, changed, (byte) 0);
        }
    }

    /**
     * Returns a copy of style in which every unset span and paragraph field is replaced by a
     * concrete default, with text direction resolved against layoutDirection. If the layout
     * ordinal is neither 0 nor 1 when a direction needs resolving, it calls ix0.d() and returns
     * null.
     */
    public static final bk3 mergeTextStyle(bk3 style, co1 layoutDirection) {
        Object styleDefaults = bk3.d;
        da3 spanStyle = style.a;
        bj3 defaultColor = ea3.d;
        bj3 color = spanStyle.a;
        // A colour equal to aj3.a is replaced with ea3.d.
        bj3 resolvedColor = color.equals(aj3.a) ? ea3.d : color;
        long fontSize = spanStyle.b;
        gk3[] sizeUnits = fk3.b;
        // A size whose bits under 0xff00000000 are all zero counts as unset and becomes ea3.a.
        // Letter spacing and line height below use the same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? ea3.a : fontSize;
        f51 fontWeight = spanStyle.c;
        f51 resolvedFontWeight = fontWeight == null ? f51.k : fontWeight;
        b51 fontStyle = spanStyle.d;
        // A null font style becomes 0 and a null synthesis becomes 65535, each wrapped in a new
        // value object.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        b51 resolvedFontStyle = new b51(fontStyleValue);
        c51 fontSynthesis = spanStyle.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
        c51 resolvedFontSynthesis = new c51(fontSynthesisValue);
        e41 fontFamily = spanStyle.f;
        e41 resolvedFontFamily = fontFamily == null ? e41.g : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? ea3.b : letterSpacing;
        gs baselineShift = spanStyle.i;
        float shiftDefault = 0.0F;
        float shiftValue;
        if (baselineShift != null) {
            shiftValue = baselineShift.a;
        } else {
            shiftValue = 0.0F;
        }
        // A null baseline shift and a NaN shift both resolve to 0.
        float resolvedShiftValue = !Float.isNaN(shiftValue) ? shiftValue : shiftDefault;
        gs resolvedBaselineShift = new gs(resolvedShiftValue);
        cj3 textGeometry = spanStyle.j;
        cj3 resolvedTextGeometry = textGeometry == null ? cj3.c : textGeometry;
        dv1 localeList = spanStyle.k;
        // A null locale list is taken from ki2.a.t().
        if (localeList == null) {
            dv1 localeDefaults = dv1.i;
            localeList = ki2.a.t();
        }
        long background = spanStyle.l;
        // A background equal to 16 is replaced with ea3.c.
        long resolvedBackground = background == 16L ? ea3.c : background;
        kh3 decoration = spanStyle.m;
        kh3 resolvedDecoration = decoration == null ? kh3.b : decoration;
        q53 shadow = spanStyle.n;
        q53 resolvedShadow = shadow == null ? q53.d : shadow;
        cj2 platformSpanStyle = spanStyle.o;
        vr0 drawStyle = spanStyle.p;
        // platformSpanStyle passes through unchanged, and a null draw style becomes q01.a.
        vr0 resolvedDrawStyle = drawStyle == null ? q01.a : drawStyle;
        da3 resolvedSpanStyle = new da3(resolvedColor, resolvedFontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing,
                resolvedBaselineShift, resolvedTextGeometry, localeList, resolvedBackground, resolvedDecoration,
                resolvedShadow, platformSpanStyle, resolvedDrawStyle);
        jf2 paragraphStyle = style.b;
        int paragraphDefaults = kf2.b;
        int textAlign = paragraphStyle.a;
        int fallbackDirection = 5;
        // A text align of 0 becomes 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.b;
        // Direction 3 resolves to 4 for ordinal 0 and 5 for ordinal 1. Direction 0 resolves to 1
        // for ordinal 0 and 2 for ordinal 1. Any other direction value is kept, so direction 0
        // with ordinal 1 yields 2.
        if (textDirection == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // An unexpected ordinal calls ix0.d() and returns null, so the caller gets no
                    // style back.
                    ix0.d();
                    return null;
                }
            } else {
                fallbackDirection = 4;
            }
            textDirection = fallbackDirection;
        } else if (textDirection == 0) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    ix0.d();
                    return null;
                }
                fallbackDirection = 2;
                textDirection = fallbackDirection;
            }
        }
        long lineHeight = paragraphStyle.c;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? kf2.a : lineHeight;
        dj3 textIndent = paragraphStyle.d;
        dj3 resolvedTextIndent = textIndent == null ? dj3.c : textIndent;
        si2 platformStyle = paragraphStyle.e;
        jt1 lineHeightStyle = paragraphStyle.f;
        int lineBreak = paragraphStyle.g;
        // A line break of 0 becomes et1.b and hyphens of 0 become 1; platform style and line
        // height style pass through unchanged.
        int resolvedLineBreak = lineBreak == 0 ? et1.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        sj3 textMotion = paragraphStyle.i;
        sj3 resolvedTextMotion = textMotion == null ? sj3.c : textMotion;
        jf2 resolvedParagraphStyle = new jf2(textAlign, textDirection, resolvedLineHeight, resolvedTextIndent,
                platformStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
        hj2 platformTextStyle = style.c;
        // The input's platform text style is reused in the result as is.
        return new bk3(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }
}
