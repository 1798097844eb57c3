// Stand-in for Compose UI's ParagraphStyle under the name ConversationScreens gives it; kept with the text, nothing is drawn.
package unnamed;

public final class SpacingStyle {
    public final long lineHeight;
    public final StyleOptions options;

    public SpacingStyle(long lineHeight, StyleOptions options) {
        this.lineHeight = lineHeight;
        this.options = options;
    }

    public SpacingStyle(StyleOptions options) {
        this(TextStyle.UNSPECIFIED_UNIT, options);
    }

    /** other's set attributes win over this one's. */
    public final SpacingStyle merge(SpacingStyle other) {
        if (other == null) {
            return this;
        }
        return new SpacingStyle(other.lineHeight != TextStyle.UNSPECIFIED_UNIT ? other.lineHeight : this.lineHeight,
                other.options != null ? other.options : this.options);
    }
}
