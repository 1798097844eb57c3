// Stand-in for Compose foundation's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize) under the name UiHelpers gives it.
package unnamed;

/** Fills a fraction of the incoming width, height or both; kept on the node, not measured. */
public final class Icons7 implements Modifier {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public Icons7(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return (this.direction == HORIZONTAL ? "fillMaxWidth" : this.direction == VERTICAL ? "fillMaxHeight" : "fillMaxSize")
                + "(" + this.fraction + ")";
    }
}
