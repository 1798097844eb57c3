// Stand-in for Compose foundation's Arrangement.Center and Arrangement.Top under the name ComposeUtils.kt reads them from.
package unnamed;

/** As spaced arrangements without space: children packed at the center, or at the top. */
public final class Arrangements {
    public static final SpacedArrangement center = new SpacedArrangement(0.0f, true, Alignments.centerVertically);
    public static final SpacedArrangement top = new SpacedArrangement(0.0f, true, Alignments.top);

    private Arrangements() {
    }
}
