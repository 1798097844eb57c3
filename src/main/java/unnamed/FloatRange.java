/*
 * Pair of float bounds. Equality and hash treat every range whose start is not at or below its end
 * as one empty value, so 3..1 equals 5..2.
 */
package unnamed;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            float start = this.start;
            float end = this.end;
            // Two empty ranges are equal.
            if (!(start <= end)) {
                // The negated comparison also counts a range with a NaN bound as empty, since any
                // comparison with NaN is false.
                FloatRange floatRange = (FloatRange) obj;
                if (!(floatRange.start <= floatRange.end)) {
                    return true;
                }
            }
            FloatRange other = (FloatRange) obj;
            if (start == other.start && end == other.end) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float start = this.start;
        float end = this.end;
        if (start <= end) {
            return Float.hashCode(end) + (Float.hashCode(start) * 31);
        }
        // Every empty range hashes to -1, which matches equals treating all empty ranges as equal.
        return -1;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
