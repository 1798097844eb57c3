/*
 * Immutable shadow description made of a packed color, a packed offset and a blur radius, with
 * value-based equality. The no-argument constructor yields zero blur and zero offset with a fixed
 * color, and that instance is shared as DEFAULT.
 */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow();
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow() {
        this(0.0f, CommonStrings.color(4278190080L), 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Shadow) {
            Shadow shadow = (Shadow) obj;
            int i = Ref3.marker;
            // Color and offset are compared in their packed long form through ColorEquality and
            // PointOffset; blur uses float ==, so a NaN blur makes two distinct instances unequal.
            if (ColorEquality.same(this.color, shadow.color) && PointOffset.same(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Ref3.marker;
        return Float.hashCode(this.blurRadius) + LongHashing.mixLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        LongHashing.appendColor(this.color, sb, ", offset=");
        return CanvasUtil.finish(sb.append((Object) PointOffset.format(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }

    /**
     * Argument order is blur, color, offset, unlike the field order; the default constructor
     * depends on it.
     */
    public Shadow(float f, long j, long j2) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }
}
