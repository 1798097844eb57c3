// Stand-in for Compose foundation's Arrangement values under the name the shell's screens read them by.
package unnamed;

public final class ArrangementHolder {
    public static final SpacedArrangement top = Arrangements.top;

    private ArrangementHolder() {
    }

    /** Alignment.Center, a box's content alignment. */
    public static final Alignment boxAlignment = new Alignment(0.0f, 0.0f);

    /** Alignment.Top, a row's default vertical alignment. */
    public static final VerticalAlignment rowAlignment = Alignments.top;
    /** Alignment.Start, a column's default horizontal alignment. */
    public static final HorizontalAlignment columnAlignment = Alignments.start;

    /** Alignment.Start, a column's horizontal alignment, under the name BridgeScreensKt reads it by. */
    public static final HorizontalAlignment columnArrangement = Alignments.start;
    /** Alignment.Center, a box's content alignment, under the name BridgeScreensKt reads it by. */
    public static final Alignment centerAlignment = boxAlignment;
    /** Alignment.CenterHorizontally, under the name BridgeScreensKt reads it by. */
    public static final HorizontalAlignment boxAlignmentEnd = Alignments.centerHorizontally;
    /** Alignment.CenterVertically, a row's vertical alignment, under the name BridgeScreensKt reads it by. */
    public static final VerticalAlignment rowArrangement = Alignments.centerVertically;

    /** Alignment.CenterVertically and Alignment.Start, under the names ComposeContent reads them by. */
    public static final VerticalAlignment centerVertically = Alignments.centerVertically;
    public static final HorizontalAlignment start = Alignments.start;

    /** Alignment.Top, Alignment.CenterVertically and Alignment.CenterHorizontally, under the names CommunityUi reads them by. */
    public static final VerticalAlignment rowTop = Alignments.top;
    public static final VerticalAlignment rowCenter = Alignments.centerVertically;
    public static final HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
}
