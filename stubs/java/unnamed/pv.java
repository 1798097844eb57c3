// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under its obfuscated name pv.
package unnamed;

public final class pv {
    /** The measure policy of a box with this content alignment. */
    public static b02 c(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    private pv() {
    }
}
