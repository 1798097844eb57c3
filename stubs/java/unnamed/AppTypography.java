// Stand-in for Compose Material3's MaterialTheme.typography under the name DispatchLambda reads it by; hands on to Theme.typography (and, for MessageComposables, to the Material3 typography hp3.b).
package unnamed;

public final class AppTypography {
    public static final Typography styles = Theme.typography;
    /** A description line's style: the caption style. */
    public static final TextStyle descriptionStyle = Theme.typography.captionStyle;

    private AppTypography() {
    }

    /** The Material3 typography, its bodyLarge as the message body, and the label font (nothing is drawn: named only). */
    public static final xp3 typography = hp3.b;
    public static final bk3 body = hp3.b.j;
    public static final i41 labelFont = new i41("label");
}
