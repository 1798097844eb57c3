// Stand-in for Compose Material3's Typography as the screens read it through MaterialTheme (under the name BridgeScreensKt gives it); hands on to Theme.typography.
package unnamed;

public final class AppTheme {
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    /** The secondary (subtitle) and caption styles, which CommunityUi reads. */
    public final TextStyle secondaryStyle;
    public final TextStyle captionStyle;

    public AppTheme(Typography typography) {
        this.bodyStyle = typography.bodyStyle;
        this.labelStyle = typography.labelStyle;
        this.secondaryStyle = typography.subtitleStyle;
        this.captionStyle = typography.captionStyle;
    }
}
