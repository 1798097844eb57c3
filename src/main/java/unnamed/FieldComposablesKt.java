/*
 * Builds form UI pieces (a hint label, an icon action button, text fields, an upper-cased tag and
 * a status screen) and maps protocol strings to Protocol values. Every drawing method follows one
 * pattern. It folds each argument into a changed bitmask and builds content only when composer.O
 * returns true. Then, if composer.r() returns non-null, it stores an object holding the same
 * arguments in that object's d field. showLargeTextField delegates to showTextField, which calls
 * showLabel for its hint; showErrorState reads MainViewModel.statusState and picks among a block
 * dialog, an error with a retry chip, a loading text and a list, while g stands apart.
 */
package unnamed;

import java.util.Locale;

import okhttp3.Protocol;
import org.elvadex.app.R;

public abstract class FieldComposablesKt {

    /**
     * In the drawing branch textColor is reassigned to TextColor.secondary and the style is the n
     * field of the zp3.a local, so the restart object carries that colour and w22.b as the
     * modifier; only the skip branch keeps the caller's modifier.
     */
    public static final void showLabel(String text, z22 modifier, long textColor, ca0 composer, int changed) {
        composer.Z(-541560378);
        // Each argument takes three bits above bit 0: 0xe for text, 0x70 for modifier, 0x380 for
        // textColor. The text slot gets 4 or 2 from composer.f only when the caller left bits 6
        // clear, and 0x1b0 writes fixed patterns into the other two slots.
        int changed1 = ((changed & 6) == 0 ? changed | (composer.f(text) ? 4 : 2) : changed) | 0x1b0;
        z22 actualModifier;
        // Worked case with changed = 0: composer.f(text) false gives changed1 = 0x1b2, and 0x1b2 &
        // 0x93 = 0x92 = 146, so the second argument is false; true gives 0x1b4, masked 0x90, so it
        // is true.
        if (composer.O(changed1 & 1, (changed1 & 0x93) != 146)) {
            textColor = TextColor.secondary;
            bk3 style = ((xp3) composer.j(zp3.a)).n;
            w22 companion = w22.b;
            // changed1 & 0x38e forwards only the first and third slots, which line up with the
            // text and colour arguments of kj3.b.
            kj3.b(text, ee4.k(companion, 0.0F, 0.0F, 0.0F, 4.0F, 7), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, changed1 & 0x38e, 0, 131064);
            actualModifier = companion;
        } else {
            composer.R();
            actualModifier = modifier;
        }
        // Reached from both branches; the stored object gets the caller's original changed, not
        // changed1.
        pq2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelUpdate(text, actualModifier, textColor, changed);
        }
    }

    /**
     * onClick goes straight to qz1.a and the content lambda sees only selected; the drawing branch
     * always starts from w22.b with 40.0F through j73.g, so the incoming modifier matters only on
     * the skip branch.
     */
    public static final void showActionButton(int changed, ca0 composer, v61 onClick, z22 modifier, boolean selected) {
        // Throws NullPointerException when onClick is null, before composer is touched.
        onClick.getClass();
        composer.Z(-995852775);
        // selected is the last declared parameter, but its 4-or-2 result fills the first slot
        // (0xe); 0x180 presets the third.
        int changed1 = (composer.g(selected) ? 4 : 2) | changed | 0x180;
        z22 actualModifier;
        if (composer.O(changed1 & 1, (changed1 & 0x93) != 146)) {
            actualModifier = w22.b;
            z22 modifier2 = j73.g(actualModifier, 40.0F);
            qz1.a(1572870, ComposableLambdas.rememberLambda(-256380617, new ActionButtonContentLambda((byte) 0, selected), composer), composer,
                    onClick, null, modifier2, null, false);
        } else {
            composer.R();
            actualModifier = modifier;
        }
        pq2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContent(changed, onClick, actualModifier, selected);
        }
    }

    /**
     * Fixed-height variant of showTextField: the drawing branch passes 110.0F, w22.b and no error
     * message, and leaves most other options to showTextField's defaults.
     */
    public static final void showLargeTextField(String text, g71 onValueChange, z22 modifier, String hint, float height,
            ca0 composer, int changed) {
        // Null text or onValueChange throws NullPointerException here; hint is passed on as is,
        // and a null hint means showTextField draws no label.
        text.getClass();
        onValueChange.getClass();
        composer.Z(1189468946);
        int changed1 = changed | (composer.f(text) ? 4 : 2);
        // Slot patterns: 32/16 for onValueChange, fixed 0x180 for modifier, 2048/1024 for hint,
        // and 0x36000 preset for the following slots.
        int changed2 = ((changed & 0x30) == 0 ? changed1 | (composer.h(onValueChange) ? 32 : 16) : changed1) | 0x180
                | (composer.f(hint) ? 2048 : 1024) | 0x36000;
        z22 actualModifier;
        // 0x12493 tests bit 0 and the lowest bit of the first six slots; 74898 = 0x12492 is that
        // pattern without bit 0.
        if (composer.O(changed2 & 1, (0x12493 & changed2) != 74898)) {
            w22 companion = w22.b;
            // The last mask, 32352 = 0x7E60, flags enabled, isError, isMonospace, cornerRadius,
            // minHeight, onClear, isInverted and trailingIcon as defaulted. Once defaults apply,
            // showTextField gets enabled true, isError and isMonospace false, minHeight 6 and no
            // onClear or trailing icon; readOnly false, height 110.0F and the null error are
            // passed directly.
            showTextField(text, onValueChange, companion, hint, null, false, false, false, 110.0F, false, 0, 0, null,
                    false, null, composer,
                    changed2 & 0x1c00 | (changed2 & 0xe | 0xc00000 | changed2 & 0x70 | 0x180) | 0x6006000, 0, 32352);
            actualModifier = companion;
            // Stored so the restart object replays the 110.0F actually used; the skip branch keeps
            // the caller's height.
            height = 110.0F;
        } else {
            composer.R();
            actualModifier = modifier;
        }
        pq2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LargeFieldRestart(text, onValueChange, actualModifier, hint, height, changed);
        }
    }

    /**
     * changed holds three-bit slots above bit 0 for text through isMonospace, changed1 does the
     * same for cornerRadius through trailingIcon, and changed2 has one defaults bit per parameter
     * index. Content is an optional hint label, then a row holding the editable text built by ns.a
     * and an optional trailing icon.
     */
    public static final void showTextField(
            String text,
            g71 onValueChange,
            z22 modifier,
            String hint,
            String errorMessage,
            boolean enabled,
            boolean isError,
            boolean readOnly,
            float height,
            boolean isMonospace,
            int cornerRadius,
            int minHeight,
            v61 onClear,
            boolean isInverted,
            k71 trailingIcon,
            ca0 composer,
            int changed,
            int changed1,
            int changed2
    ) {
        text.getClass();
        onValueChange.getClass();
        composer.Z(1256878234);
        int dirty;
        // A slot is filled from its value only when the caller's bits for it are zero; otherwise
        // the caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        // changed2 bit 0x4 matches modifier, the third parameter, and so on upward. A flagged
        // parameter gets a fixed slot pattern such as 0x180 without its value being examined.
        int defaultModifier = changed2 & 4;
        z22 actualModifier;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int defaultHint = changed2 & 8;
        String actualHint;
        if (defaultHint != 0) {
            dirty |= 0xc00;
            actualHint = hint;
        } else if ((changed & 0xc00) == 0) {
            actualHint = hint;
            dirty |= composer.f(hint) ? 2048 : 1024;
        } else {
            actualHint = hint;
        }
        int defaultError = changed2 & 0x10;
        int trailingChanged = 16384;
        String actualError;
        if (defaultError != 0) {
            dirty |= 0x6000;
            actualError = errorMessage;
        } else if ((changed & 0x6000) == 0) {
            actualError = errorMessage;
            dirty |= composer.f(errorMessage) ? 16384 : 8192;
        } else {
            actualError = errorMessage;
        }
        int defaultEnabled = changed2 & 0x20;
        if (defaultEnabled != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        int defaultIsError = changed2 & 0x40;
        if (defaultIsError != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(isError) ? 1048576 : 524288;
        }
        int defaultReadOnly = changed2 & 0x80;
        if (defaultReadOnly != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(readOnly) ? 8388608 : 4194304;
        }
        int defaultHeight = changed2 & 0x100;
        if (defaultHeight != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.c(height) ? 67108864 : 33554432;
        }
        int defaultMonospace = changed2 & 0x200;
        if (defaultMonospace != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(isMonospace) ? 536870912 : 268435456;
        }
        // cornerRadius's slot is always set to 6, including by the 0x36 default below, so its
        // value is never examined.
        int dirty1 = changed1 | 6;
        int defaultMinHeight = changed2 & 0x800;
        if (defaultMinHeight != 0) {
            dirty1 = changed1 | 0x36;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.d(minHeight) ? 32 : 16;
        }
        int defaultOnClear = changed2 & 0x1000;
        int dirty2;
        if (defaultOnClear != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            // onClear is examined whenever it is not defaulted, even if changed1 already holds
            // bits for it; a result of 256 is what later makes the keyboard callbacks rebuild.
            dirty2 = dirty1 | (composer.h(onClear) ? 256 : 128);
        }
        // A defaulted isInverted always gets 1024 here, and its slot is cleared once defaults are
        // resolved; otherwise 2048 needs composer.g(isInverted) to return true.
        int dirty3 = (changed1 & 0xc00) == 0
                ? dirty2 | ((changed2 & 0x2000) == 0 && composer.g(isInverted) ? 2048 : 1024)
                : dirty2;
        int defaultTrailing = changed2 & 0x4000;
        if (defaultTrailing != 0) {
            dirty3 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty3 |= !composer.h(trailingIcon) ? 8192 : trailingChanged;
        }
        k71 actualTrailing;
        v61 actualOnClear;
        // 0x12492493 picks bit 0 plus the lowest bit of each of the ten slots in dirty, and
        // 306783378 = 0x12492492 is that set without bit 0. dirty3 is tested the same way over its
        // five slots with 0x2493 against 9362 = 0x2492. The second argument is false only when
        // both comparisons match.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362)) {
            composer.T();
            z22 companion = w22.b;
            // When bit 0 of changed is set and composer.y() returns false, defaults are not
            // applied: passed values stay, except that a defaulted isInverted has its slot bits
            // cleared.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                actualOnClear = onClear;
                dirty3 = (changed2 & 0x2000) != 0 ? dirty3 & ~0x1c00 : dirty3;
                actualTrailing = trailingIcon;
            } else {
                // Apply default arguments for the parameters flagged in changed2
                if (defaultModifier != 0) {
                    actualModifier = companion;
                }
                if (defaultHint != 0) {
                    actualHint = null;
                }
                if (defaultError != 0) {
                    actualError = null;
                }
                enabled = defaultEnabled != 0 ? true : enabled;
                if (defaultIsError != 0) {
                    isError = false;
                }
                if (defaultReadOnly != 0) {
                    readOnly = true;
                }
                // Default height is 52.0F; showLargeTextField avoids it by passing 110.0F without
                // flagging 0x100. Default minHeight is 6.
                height = defaultHeight != 0 ? 52.0F : height;
                if (defaultMonospace != 0) {
                    isMonospace = false;
                }
                minHeight = defaultMinHeight != 0 ? 6 : minHeight;
                actualOnClear = defaultOnClear != 0 ? null : onClear;
                if ((changed2 & 0x2000) != 0) {
                    dirty3 &= ~0x1c00;
                    isInverted = isMonospace;
                }
                if (defaultTrailing != 0) {
                    actualTrailing = null;
                    cornerRadius = 1;
                } else {
                    cornerRadius = 1;
                    actualTrailing = trailingIcon;
                }
            }
            composer.q();
            // A new m42 is built only when composer.L() returns w90.a; any other returned object
            // is cast and used as interactionSource.
            Object rememberedValue = composer.L();
            yi4 empty = w90.a;
            if (rememberedValue == empty) {
                rememberedValue = new ResultCallback();
                composer.h0(rememberedValue);
            }
            ResultCallback interactionSource = (ResultCallback) rememberedValue;
            // focusedState comes from interactionSource and drives both the scale target and the
            // outline colour below.
            StateValue focusedState = kg4.a(interactionSource, composer, 6);
            boolean scaleEnabled = pd4.k(composer);
            // The scale target is 1.01F while focusedState holds true and 1.0F otherwise.
            StateValue scale = ld.a(((Boolean) focusedState.getValue()).booleanValue() ? 1.01F : 1.0F, z32.e(200, 6, null),
                    "fieldFocus", composer, 3120);
            SpacedArrangement arrangement = Arrangements.top;
            ws alignment = l40.t;
            // Shifting by 6 moves every slot down two places, because ns.a takes enabled and
            // isError two positions earlier than this method does.
            int shiftedDirty = dirty >> 6;
            w50 measurePolicy = v50.a(arrangement, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            jh2 locals = composer.l();
            z22 materializeModifier = sd4.g(composer, actualModifier);
            NodeCompanions.constructor.getClass();
            pa0 constructor = s90.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            sd setMeasurePolicy = s90.e;
            nd4.d(composer, setMeasurePolicy, measurePolicy);
            sd setLocals = s90.d;
            nd4.d(composer, setLocals, locals);
            Integer hash = hashCode;
            sd setHash = s90.f;
            nd4.a(composer, hash, setHash);
            f4 setHashBlock = s90.g;
            nd4.b(composer, setHashBlock);
            sd setModifier = s90.c;
            nd4.d(composer, setModifier, materializeModifier);
            if (actualHint != null) {
                composer.X(1729764030);
                // dirty >> 9 & 0xe moves the hint slot (0x1c00) into showLabel's text slot: a hint
                // value of 2048 becomes 4.
                showLabel(actualHint, null, 0L, composer, dirty >> 9 & 0xe);
                composer.p(false);
            } else {
                composer.X(2079003794);
                composer.p(false);
            }
            // height (52.0F by default, 110.0F from showLargeTextField) is the third argument of
            // j73.a, after Float.NaN.
            z22 heightModifier = j73.a(j73.b(companion, 1.0F), Float.NaN, height);
            boolean scaleChanged = composer.g(scaleEnabled) | composer.f(scale);
            Object rememberedValue2 = composer.L();
            // FocusUpdate is rebuilt when either composer check returns true or nothing is stored
            // yet, then passed to wc4.d.
            if (scaleChanged || rememberedValue2 == empty) {
                rememberedValue2 = new FocusUpdate(scaleEnabled, scale);
                composer.h0(rememberedValue2);
            }
            // The colour switches between TextColor.primary and TextColor.outline with focus; the
            // fourth float given to ee4.j drops from 16.0F to 6.0F when a trailing icon follows
            // the text.
            z22 borderModifier = ee4.j(q44.e(wc4.d(heightModifier, (g71) rememberedValue2), i50.f,
                    ((Boolean) focusedState.getValue()).booleanValue() ? TextColor.primary : TextColor.outline,
                    2.0F, 12.0F), 16.0F, 0.0F, actualTrailing != null ? 6.0F : 16.0F, 0.0F);
            xs rowAlignment = l40.r;
            zu2 rowMeasurePolicy = xu2.a(Arrangements.top, rowAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            jh2 rowLocals = composer.l();
            z22 rowModifier = sd4.g(composer, borderModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            nd4.d(composer, setMeasurePolicy, rowMeasurePolicy);
            nd4.d(composer, setLocals, rowLocals);
            gl2.s(rowHashCode, composer, setHash, composer, setHashBlock);
            nd4.d(composer, setModifier, rowModifier);
            // Text uses TextColor.disabled when enabled is false; the other style fields come from
            // the n style of the zp3.a local.
            bk3 textStyle = bk3.a(((xp3) composer.j(zp3.a)).n, enabled ? TextColor.primary : TextColor.disabled, 0L,
                    null, null, null, 0L, 0L, null, 16777214);
            long cursorColor = TextColor.primary;
            v93 cursorBrush = new v93(cursorColor);
            yw3 transformation = isMonospace ? new xf2() : l40.E;
            // Worked case: cornerRadius 1 with monospace and inverted both false gives 1; either
            // flag true gives 7.
            int actionValue = !isMonospace && !isInverted ? cornerRadius : 7;
            Boolean notInverted = !isInverted;
            mn1 keyboardOptions = new mn1(notInverted, actionValue, minHeight, 113);
            ln1 keyboardActions;
            if (actualOnClear != null) {
                composer.X(370396230);
                // onClearBits is 256 only when composer.h(onClear) returned true above, so the
                // three ValueCallback objects share one changed flag.
                int onClearBits = dirty3 & 0x380;
                int changedDone = onClearBits == 256 ? 1 : 0;
                Object rememberedValue3 = composer.L();
                if (changedDone != 0 || rememberedValue3 == empty) {
                    rememberedValue3 = new FunctionCallback(actualOnClear, (byte) 6);
                    composer.h0(rememberedValue3);
                }
                g71 onDone = (g71) rememberedValue3;
                int changedGo = onClearBits == 256 ? 1 : 0;
                Object rememberedValue4 = composer.L();
                if (changedGo != 0 || rememberedValue4 == empty) {
                    rememberedValue4 = new FunctionCallback(actualOnClear, (byte) 7);
                    composer.h0(rememberedValue4);
                }
                g71 onGo = (g71) rememberedValue4;
                int changedSearch = onClearBits == 256 ? 1 : 0;
                Object rememberedValue5 = composer.L();
                if (changedSearch != 0 || rememberedValue5 == empty) {
                    rememberedValue5 = new FunctionCallback(actualOnClear, (byte) 8);
                    composer.h0(rememberedValue5);
                }
                g71 onSearch = (g71) rememberedValue5;
                keyboardActions = new ln1(onDone, onGo, onSearch, 28);
                composer.p(false);
            } else {
                composer.X(370627087);
                composer.p(false);
                // Without onClear, the shared ln1.d is used and no callbacks are stored.
                keyboardActions = ln1.d;
            }
            z22 weightModifier = ee4.i(new ip1(1.0F, true), 0.0F, 12.0F, 1);
            if (actualHint != null) {
                composer.X(370924997);
                // Rebuilt only when the hint slot is exactly 2048, the value set when
                // composer.f(hint) returned true.
                int hintChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedValue3 = composer.L();
                if (hintChanged != 0 || rememberedValue3 == empty) {
                    rememberedValue3 = new LabelSemanticsLambda(actualHint, (byte) 1);
                    composer.h0(rememberedValue3);
                }
                // companion now wraps the hint via q33.a and is merged into weightModifier for the
                // text; with no hint it stays w22.b.
                companion = q33.a(companion, false, (g71) rememberedValue3);
                composer.p(false);
            } else {
                composer.X(371033838);
                composer.p(false);
            }
            // Mask trace: dirty & 0x7e keeps text and onValueChange in place, shiftedDirty
            // supplies enabled and isError at ns.a's fourth and fifth slots, and dirty << 3 moves
            // readOnly up one slot to match ns.a's ninth argument. TextAnimator receives text and
            // the error message.
            ns.a(text, onValueChange, weightModifier.c(companion), enabled, isError, textStyle, keyboardOptions,
                    keyboardActions, readOnly, 0, 0, transformation, null, interactionSource, cursorBrush,
                    ComposableLambdas.rememberLambda(69762353, new TextAnimator(text, actualError, (byte) 3), composer), composer,
                    shiftedDirty & 0xe000 | (shiftedDirty & 0x1c00 | dirty & 0x7e) | 0xe000000 & dirty << 3, 224256,
                    5632);
            if (actualTrailing != null) {
                composer.X(-1512032482);
                // dirty3 >> 12 & 0xe moves the trailingIcon slot (0xe000) down to the first slot
                // for the lambda's own call.
                actualTrailing.f(composer, dirty3 >> 12 & 0xe);
            } else {
                composer.X(364491598);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
            actualOnClear = onClear;
            actualTrailing = trailingIcon;
        }
        pq2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Holds the resolved values, since parameters were reassigned in place when defaults
            // applied, together with the three original masks.
            endRestartGroup.d = new TextFieldUpdate(
                    text,
                    onValueChange,
                    actualModifier,
                    actualHint,
                    actualError,
                    enabled,
                    isError,
                    readOnly,
                    height,
                    isMonospace,
                    cornerRadius,
                    minHeight,
                    actualOnClear,
                    isInverted,
                    actualTrailing,
                    changed,
                    changed1,
                    changed2
            );
        }
    }

    /**
     * Only bordered can be defaulted, via defaults bit 0x4, and then it resolves to false.
     */
    public static final void showUpperCaseLabel(String str, long color, boolean bordered, ca0 composer, int changed,
            int defaults) {
        composer.Z(1023384618);
        // The str and color slots are always filled from their values, whatever changed already
        // holds there.
        int changed1 = (composer.f(str) ? 4 : 2) | changed | (composer.e(color) ? 32 : 16);
        int defaultBordered = defaults & 4;
        if (defaultBordered != 0) {
            changed1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed1 |= composer.g(bordered) ? 256 : 128;
        }
        if (composer.O(changed1 & 1, (changed1 & 0x93) != 146)) {
            if (defaultBordered != 0) {
                bordered = false;
            }
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a letter
            // such as i maps the same everywhere.
            String upperCase = str.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            bk3 style = bk3.a(hp3.b.o, 0L, 0L, null, null, ThemeDefaults.font, TextUnits.sp(1.5), 0L,
                    null, 16777055);
            z22 companion = w22.b;
            // bordered wraps companion in p44.a with 1.0F, color and ru2.a(99.0F), then ee4.h with
            // 8.0F and 2.0F. changed1 << 3 & 0x380 moves color's slot up one to match kj3.b's
            // third argument.
            kj3.b(upperCase, bordered ? ee4.h(p44.a(companion, 1.0F, color, ru2.a(99.0F)), 8.0F, 2.0F) : companion,
                    color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, changed1 << 3 & 0x380, 0, 131064);
        } else {
            composer.R();
        }
        pq2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new UpperCaseLabelRestart(changed, defaults, color, str, bordered);
        }
    }

    /**
     * With a current user the list is built, plus the block confirmation dialog when showDialog is
     * true. Without one, an error text with a retry chip wins over a loading text, and nothing is
     * drawn if neither applies.
     */
    public static final void showErrorState(
            AppViewModel viewModel,
            v61 onRetry,
            v61 onRefresh,
            v61 onSearch,
            ca0 composer,
            int changed
    ) {
        viewModel.getClass();
        ViewedProfile uiState = viewModel.profileState;
        onRetry.getClass();
        composer.Z(2076445098);
        // Slot values 4, 32, 256 and 2048 mean the check for viewModel, onRetry, onRefresh or
        // onSearch returned true; the remembered callbacks below test for exactly those values.
        int changed1 = changed | (composer.f(viewModel) ? 4 : 2) | (composer.h(onRetry) ? 32 : 16)
                | (composer.h(onRefresh) ? 256 : 128) | (composer.h(onSearch) ? 2048 : 1024);
        pq2 endRestartGroup;
        ErrorStateUpdate update;
        // 0x493 covers bit 0 and the lowest bit of the four slots; 1170 = 0x492.
        if (composer.O(changed1 & 1, (changed1 & 0x493) != 1170)) {
            UserProfile blockedUser = uiState.latest();
            // The remembered flag is keyed by the user's id, or null without a user: whenever
            // composer.f returns true for it, showDialog is replaced by a new false state.
            boolean changed2 = composer.f(blockedUser != null ? Long.valueOf(blockedUser.id) : null);
            Object rememberedValue = composer.L();
            yi4 empty = w90.a;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.h0(rememberedValue);
            }
            k52 showDialog = (k52) rememberedValue;
            // The dialog needs both the flag and a user, so a flag still true after the user
            // disappears draws nothing.
            if ((Boolean) showDialog.getValue() && blockedUser != null) {
                composer.X(-1037686634);
                String text = StringResources.get(R.string.block_q, blockedUser.username);
                String text2 = StringResources.get(R.string.block_desc);
                String text3 = StringResources.get(R.string.block);
                String text4 = StringResources.get(R.string.cancel);
                boolean changed3 = composer.f(showDialog);
                Object rememberedValue2 = composer.L();
                if (changed3 || rememberedValue2 == empty) {
                    rememberedValue2 = new StateAction(showDialog, (byte) 11);
                    composer.h0(rememberedValue2);
                }
                v61 onDismiss = (v61) rememberedValue2;
                // Rebuilt when the viewModel slot is exactly 4 or the showDialog check returns
                // true; BlockConfirmCallback holds both.
                boolean changed4 = (changed1 & 0xe) == 4 | composer.f(showDialog);
                Object rememberedValue3 = composer.L();
                if (changed4 || rememberedValue3 == empty) {
                    rememberedValue3 = new ChatStateCallback(viewModel, showDialog, (byte) 7);
                    composer.h0(rememberedValue3);
                }
                v61 onConfirm = (v61) rememberedValue3;
                DialogCompose.confirm(text, onDismiss, null, text2, text3, ButtonStyle.DangerMono, onConfirm,
                        text4, null, composer, 196608, 260);
            } else {
                composer.X(-1040549608);
            }
            composer.p(false);
            // Without a user, this branch sets its own restart object and returns, so the code
            // after it runs only with a user.
            if (blockedUser == null) {
                composer.X(-1037191688);
                String error = (String) uiState.error.getValue();
                if (error != null) {
                    composer.X(-1037145684);
                    z22 padding = ee4.g(j73.c, 16.0F);
                    ws alignment = l40.u;
                    w50 measurePolicy = v50.a(new jm(12.0F, true, new fm((byte) 1)), alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    jh2 locals = composer.l();
                    z22 materializeModifier = sd4.g(composer, padding);
                    NodeCompanions.constructor.getClass();
                    pa0 constructor = s90.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    nd4.d(composer, s90.e, measurePolicy);
                    nd4.d(composer, s90.d, locals);
                    nd4.a(composer, hashCode, s90.f);
                    nd4.b(composer, s90.g);
                    nd4.d(composer, s90.c, materializeModifier);
                    DialogCompose.infoText(error, null, TextColor.error, 0L, null, null, false, false, composer, 0,
                            250);
                    String retryText = StringResources.get(R.string.retry_short);
                    int retryChanged = (changed1 & 0xe) != 4 ? 0 : 1;
                    Object rememberedValue2 = composer.L();
                    if (retryChanged != 0 || rememberedValue2 == empty) {
                        rememberedValue2 = new RetryCallback(viewModel, (byte) 6);
                        composer.h0(rememberedValue2);
                    }
                    ChipCompose.chip(retryText, (v61) rememberedValue2, null, ButtonStyle.Solid, false, false, null,
                            composer, 3072, 244);
                    composer.p(true);
                    composer.p(false);
                } else {
                    // The loading text appears only when there is no error.
                    if (uiState.isLoading()) {
                        composer.X(-1036420656);
                        r01 fillEl = j73.c;
                        b02 boxMeasurePolicy = pv.c(l40.l, false);
                        int hashCode = Long.hashCode(composer.T);
                        jh2 locals = composer.l();
                        z22 materializeModifier = sd4.g(composer, fillEl);
                        NodeCompanions.constructor.getClass();
                        pa0 constructor = s90.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        nd4.d(composer, s90.e, boxMeasurePolicy);
                        nd4.d(composer, s90.d, locals);
                        nd4.a(composer, hashCode, s90.f);
                        nd4.b(composer, s90.g);
                        nd4.d(composer, s90.c, materializeModifier);
                        String loadingText = StringResources.get(R.string.profile_loading);
                        bk3 style = hp3.b.k;
                        kj3.b(loadingText, null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                                composer, 0, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.X(-1040549608);
                    }
                    composer.p(false);
                }
                composer.p(false);
                endRestartGroup = composer.r();
                if (endRestartGroup != null) {
                    update = new ErrorStateUpdate(viewModel, onRetry, onRefresh, onSearch, changed, (byte) 0);
                    endRestartGroup.d = update;
                    return;
                }
                return;
            }
            composer.X(-1040549608);
            composer.p(false);
            // From here a user exists; s44.a gets j73.b(w22.b, 1.0F), the we2 values 16, 16, 16,
            // 32 and a jm built with 12.0F.
            z22 modifier = j73.b(w22.b, 1.0F);
            ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 32.0F);
            jm arrangement = new jm(12.0F, true, new fm((byte) 1));
            // Rebuilt when any callback slot holds its checked-true value from the first mask or
            // either composer check returns true; ErrorActionCallback captures all six values.
            boolean changed5 = (changed1 & 0xe) == 4 | composer.f(blockedUser) | (changed1 & 0x70) == 32
                    | (changed1 & 0x380) == 256 | (changed1 & 0x1c00) == 2048 | composer.f(showDialog);
            Object rememberedValue4 = composer.L();
            if (changed5 || rememberedValue4 == empty) {
                ErrorActionCallback content = new ErrorActionCallback(viewModel, blockedUser, onRetry, onRefresh,
                        onSearch, showDialog, (byte) 2);
                composer.h0(content);
                rememberedValue4 = content;
            }
            LayoutHelpers.LazyList(6, 490, null, arrangement, null, composer, null, (g71) rememberedValue4, null, modifier,
                    contentPadding, false);
        } else {
            composer.R();
        }
        endRestartGroup = composer.r();
        if (endRestartGroup == null) {
            return;
        }
        update = new ErrorStateUpdate(viewModel, onRetry, onRefresh, onSearch, changed, (byte) 1);
        endRestartGroup.d = update;
    }

    /**
     * Maps exact, case-sensitive protocol identifiers to Protocol constants; h2 and h2_prior_knowledge
     * are distinct strings, so h2 maps only to HTTP_2. A null str throws NullPointerException at
     * the first equals.
     */
    public static Protocol g(String str) {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return Protocol.QUIC;
        }
        // Any other string reaches by0.j with that text appended; null is returned only if that
        // call comes back.
        by0.j("Unexpected protocol: ".concat(str));
        return null;
    }

}
