// Stand-in for Compose foundation's BasicTextField(String value, ...) under its obfuscated name ns: a text field node inside its decoration box.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ns {
    private ns() {
    }

    /**
     * The decoration box gets the inner field as a composable and places it; the inner field is
     * a node holding value whose edits go to onValueChange (none while disabled or read-only).
     * Nothing is drawn, so the style, keyboard, transformation and cursor are not used.
     */
    public static void a(String value, g71 onValueChange, z22 modifier, boolean enabled, boolean readOnly, bk3 textStyle,
            mn1 keyboardOptions, ln1 keyboardActions, boolean singleLine, int maxLines, int minLines,
            yw3 visualTransformation, Object onTextLayout, ResultCallback interactionSource, v93 cursorBrush,
            Object decorationBox, ca0 composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(945255183);
        Function2 innerTextField = (innerComposer, innerChanged) -> {
            ((Composer) innerComposer).emitTextField(value, enabled && !readOnly ? onValueChange : null, null, modifier);
            return Unit.INSTANCE;
        };
        SectionContent.invokeLambda(decorationBox, new Object[] {innerTextField, composer, Integer.valueOf(6)});
        composer.endRestartGroup();
    }
}
