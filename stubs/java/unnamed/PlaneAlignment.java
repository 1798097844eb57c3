// Stand-in for Compose UI's Alignment as BiasAlignment: a place in a box, sizes and offsets packed as IntSize and IntOffset (x high, y low 32 bits).
package unnamed;

public final class PlaneAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public PlaneAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset of size within space; the horizontal bias turns round for right-to-left. */
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) (space & 4294967295L) - (int) (size & 4294967295L)) / 2.0f;
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : -this.horizontalBias;
        int x = Math.round((1.0f + resolvedBias) * centerX);
        int y = Math.round((1.0f + this.verticalBias) * centerY);
        return ((long) x << 32) | (y & 4294967295L);
    }
}
