package unnamed;

/**
 * The app's text styles by role, as the theme provides them (see TypographyLocals).
 */
public final class Typography {
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    public final TextStyle captionStyle;
    public final TextStyle codeStyle;

    public Typography(TextStyle titleStyle, TextStyle subtitleStyle, TextStyle bodyStyle, TextStyle labelStyle,
                      TextStyle captionStyle, TextStyle codeStyle) {
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
        this.captionStyle = captionStyle;
        this.codeStyle = codeStyle;
    }
}
