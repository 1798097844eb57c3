// Stand-in for Compose UI's SpanStyle: the style of one span of text, as UiComponents.toClipEntry reads it.
package unnamed;

public final class SpanStyle {
    public final ColorProvider foreground;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final String fontFeatures;
    public final long letterSpacing;
    public final TextScale textScale;
    public final ShadowOffset shadowOffset;
    /**
     * Unlike Compose's SpanStyle, which has no line height or text alignment (ParagraphStyle holds
     * those), this stub carries both.
     */
    public final long lineHeight;
    public final TextAlign textAlign;
    public final TextDecoration textDecoration;
    public final TextShadow textShadow;

    public SpanStyle(ColorProvider foreground, long fontSize, FontWeight fontWeight, FontStyle fontStyle, String fontFeatures, long letterSpacing, TextScale textScale, ShadowOffset shadowOffset, long lineHeight, TextAlign textAlign, TextDecoration textDecoration, TextShadow textShadow) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFeatures = fontFeatures;
        this.letterSpacing = letterSpacing;
        this.textScale = textScale;
        this.shadowOffset = shadowOffset;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.textDecoration = textDecoration;
        this.textShadow = textShadow;
    }
}
