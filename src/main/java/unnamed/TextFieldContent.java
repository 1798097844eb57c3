/*
 * Captures every argument of one text-field call so the call can be replayed: invoke passes the
 * stored values back to TextFieldFactory.create with the composer from its first argument. Both
 * changed masks go through ComposeUtils.updateChangedFlags first, the first one with bit 0 set.
 */
package unnamed;

public final class TextFieldContent implements BinaryOperator {
    public final String text;
    public final Transformer onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean lineFlag;
    private final int minLines;
    public final VisualTransformation visualTransformation;
    public final Transformer onTextLayout;
    public final ResultCallback callback;
    public final CursorBrush cursorBrush;
    public final ActionHandler2 decoration;
    /**
     * Changed flags for the first group of parameters. invoke ORs in bit 0 before passing them on.
     */
    public final int changed;
    /**
     * Second changed mask. It goes through updateChangedFlags without extra bits.
     */
    public final int changed1;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int survive. Example: 65537
     * becomes 1.
     */
    public final short defaults;

    public TextFieldContent(String text, Transformer onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int lineFlag, VisualTransformation visualTransformation, Transformer onTextLayout, ResultCallback callback, CursorBrush cursorBrush, ActionHandler2 decoration, int changed, int changed1, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // Any non-zero int becomes true. The original count is kept in minLines and passed back
        // as given.
        this.lineFlag = lineFlag != 0;
        this.minLines = lineFlag;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.callback = callback;
        this.cursorBrush = cursorBrush;
        this.decoration = decoration;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModel composer = (ViewModel) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on for the first mask only. Example: changed 6 becomes 7 before
        // updateChangedFlags.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed1);
        TextFieldFactory.create(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.callback, this.cursorBrush, this.decoration, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
