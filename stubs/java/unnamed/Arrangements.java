// Stand-in for Compose foundation's Arrangement object (Top, Center) under the name ComposeLambda2 and ComposeUtils.kt read it from.
package unnamed;

public final class Arrangements {
    /** Arrangement.Top: children from the top, without space between them. */
    public static final SpacedArrangement top = new SpacedArrangement(0.0f, false, null);
    /** Arrangement.Center: children packed in the middle, without space between them. */
    public static final SpacedArrangement center = new SpacedArrangement(0.0f, false, Alignments.centerVertically);
    public static final SpacedArrangement CENTER = center;

    private Arrangements() {
    }
}
