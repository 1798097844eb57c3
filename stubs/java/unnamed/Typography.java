// Stand-in for Compose Material3's Typography: the text styles of a theme, under the field names the screens read.
package unnamed;

public final class Typography {
    public final TextStyle titleStyle;
    public final TextStyle primaryStyle;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    public final TextStyle captionStyle;
    /** The same styles under the names ScreenContentLambda reads. */
    public final TextStyle title;
    public final TextStyle body;
    public final TextStyle caption;
    public final TextStyle subtitleStyle;
    public final TextStyle codeStyle;
    /** The same styles under the names DispatchLambda reads; a text field's placeholder is in the body style. */
    public final TextStyle heading;
    public final TextStyle subtitle;
    public final TextStyle placeholder;

    /** Every style at its defaults. */
    public Typography() {
        this(new TextStyle(), new TextStyle(), new TextStyle(), new TextStyle(), new TextStyle());
    }

    public Typography(TextStyle titleStyle, TextStyle primaryStyle, TextStyle bodyStyle, TextStyle labelStyle, TextStyle captionStyle) {
        this(titleStyle, primaryStyle, bodyStyle, labelStyle, captionStyle, new TextStyle(), new TextStyle());
    }

    public Typography(TextStyle titleStyle, TextStyle primaryStyle, TextStyle bodyStyle, TextStyle labelStyle, TextStyle captionStyle, TextStyle subtitleStyle, TextStyle codeStyle) {
        this.titleStyle = titleStyle;
        this.primaryStyle = primaryStyle;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
        this.captionStyle = captionStyle;
        this.title = titleStyle;
        this.body = bodyStyle;
        this.caption = captionStyle;
        this.subtitleStyle = subtitleStyle;
        this.codeStyle = codeStyle;
        this.heading = titleStyle;
        this.subtitle = subtitleStyle;
        this.placeholder = bodyStyle;
    }
}
