/*
 * Stores every argument of one TextLayoutBuilder.build call and replays it with the ComposeContext
 * passed at invocation, returning UnitValue.INSTANCE. The Integer argument is only cast and
 * null-checked.
 */
package unnamed;

public final class TextLayoutInvoker implements TwoArgFunction {
    public final String text;
    public final ComposeModifier modifier;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final FontFamilyHolder fontFamily;
    public final long shadow;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean autoSize;
    public final TextAlignment textAlign;
    public final int flags;
    public final int mask;
    public final int extra;

    public TextLayoutInvoker(
            String text,
            ComposeModifier modifier,
            long fontSize,
            long letterSpacing,
            long lineHeight,
            FontFamilyHolder fontFamily,
            long shadow,
            int overflow,
            boolean softWrap,
            int maxLines,
            int autoSize,
            TextAlignment textAlign,
            int flags,
            int mask,
            int extra) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.shadow = shadow;
        // overflow keeps only its low 8 bits.
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // Any nonzero autoSize counts as true, and the call site turns it back into 1, so an input
        // of 5 reaches build as 1.
        this.autoSize = autoSize != 0;
        this.textAlign = textAlign;
        this.flags = flags;
        this.mask = mask;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Only flags gets bit 0 forced before ChangeFlags.update; mask is updated as is and extra
        // passes through untouched. For example, flags 2 and mask 2 reach build as update(3) and
        // update(2).
        final int update = ChangeFlags.update(flags | 1);
        final int update2 = ChangeFlags.update(mask);
        TextLayoutBuilder.build(text, modifier, fontSize, letterSpacing, lineHeight,
                fontFamily, shadow, overflow, softWrap, maxLines, autoSize ? 1 : 0,
                textAlign, composer, update, update2, extra);
        return UnitValue.INSTANCE;
    }
}
