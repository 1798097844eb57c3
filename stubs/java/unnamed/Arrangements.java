// Stand-in for Compose foundation's Arrangement object (Top...) under the name ComposeLambda2 reads it from.
package unnamed;

public final class Arrangements {
    /** Arrangement.Top: children from the top, without space between them. */
    public static final SpacedArrangement top = new SpacedArrangement(0.0f, false, null);

    private Arrangements() {
    }
}
