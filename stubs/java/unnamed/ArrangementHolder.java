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
}
