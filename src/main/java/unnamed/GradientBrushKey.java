/*
 * Value key for a gradient brush, built from four long coordinates, a seed, optional float stops
 * and a controller. equals compares the end coordinates through PackedLongs.equal, the stops by
 * array content and the controller by identity. hashCode folds the same fields together with
 * multiplier 31.
 */
package unnamed;

import java.util.Arrays;

public final class GradientBrushKey {
    public final long startX;
    public final long startY;
    public final long endX;
    public final long endY;
    public final long seed;
    public final float[] stops;
    public final Controller controller;

    public GradientBrushKey(
            final long startX,
            final long startY,
            final long endX,
            final long endY,
            final long seed,
            final float[] stops,
            final Controller controller) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.seed = seed;
        // The stops array is stored by reference, so changing its elements later changes this
        // key's equality and hash.
        this.stops = stops;
        this.controller = controller;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null || GradientBrushKey.class != other.getClass()) {
            return false;
        } else {
            final var key = (GradientBrushKey) other;
            // Stops compare element by element, so two distinct arrays holding the same floats
            // match, and two null arrays also match.
            return this.startX == key.startX
                   && this.startY == key.startY
                   && this.seed == key.seed
                   && PackedLongs.equal(this.endX, key.endX)
                   && PackedLongs.equal(this.endY, key.endY)
                   && Arrays.equals(this.stops, key.stops)
                   && this.controller == key.controller;
        }
    }

    @Override
    public int hashCode() {
        // Each LongHashing.combine call folds one more long into the running value with 31, in the
        // order startX, startY, seed, endX, endY. That order differs from equals, which does not
        // affect consistency.
        int result = LongHashing.combine(
                LongHashing.combine(
                        LongHashing.combine(
                                LongHashing.combine(Long.hashCode(this.startX) * 31, 31, this.startY),
                                31, this.seed),
                        31, this.endX),
                31, this.endY);
        // A null stops array adds 0, the same value Arrays.hashCode gives for null, so null stops
        // still hash consistently with equals.
        int temp = (this.stops != null) ? Arrays.hashCode(this.stops) : 0;
        return (result + temp) * 31 + this.controller.hashCode();
    }
}
