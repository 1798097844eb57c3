/*
 * An immutable path segment holding an end point; super(3) passes PathSegment a fixed code for
 * this segment type.
 */
package unnamed;

public final class LineTo extends PathSegment {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LineTo)) {
            return false;
        } else {
            LineTo lineTo = (LineTo) object;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches Float.hashCode, so equal segments always hash alike.
            return Float.compare(this.x, lineTo.x) == 0 && Float.compare(this.y, lineTo.y) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("LineTo(x=").append(x).append(", y="), y, ')');
    }
}
