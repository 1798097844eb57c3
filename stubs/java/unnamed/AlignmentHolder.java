// Stand-in for Compose UI's Alignment companion values under the name ScreenContentLambda reads them by.
package unnamed;

public final class AlignmentHolder {
    public static final HorizontalAlignment center = Alignments.centerHorizontally;

    private AlignmentHolder() {
    }

    /** Arrangement.Start, a row's default arrangement. */
    public static final SpacedArrangement rowStart = Arrangements.top;
    /** Arrangement.Center for a row. */
    public static final SpacedArrangement rowCentered = Arrangements.center;
    /** Arrangement.Top, a column's default arrangement. */
    public static final SpacedArrangement columnTop = Arrangements.top;

    /** Arrangement.Center, under the name BridgeScreensKt reads it by. */
    public static final SpacedArrangement alignmentCenter = Arrangements.center;
    /** Arrangement.Top, under the name BridgeScreensKt reads it by. */
    public static final SpacedArrangement alignmentStart = Arrangements.top;
}
