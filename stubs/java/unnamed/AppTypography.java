// Stand-in for Compose Material3's MaterialTheme.typography under the name DispatchLambda reads it by; hands on to Theme.typography.
package unnamed;

public final class AppTypography {
    public static final Typography styles = Theme.typography;
    /** A description line's style: the caption style. */
    public static final TextStyle descriptionStyle = Theme.typography.captionStyle;

    private AppTypography() {
    }
}
