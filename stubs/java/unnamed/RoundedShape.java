// Stand-in for Compose foundation's RoundedCornerShape: four corner sizes (a PercentCorner, or a Float in dp).
package unnamed;

import java.util.Objects;

public final class RoundedShape {
    public final Object topStart;
    public final Object topEnd;
    public final Object bottomEnd;
    public final Object bottomStart;

    public RoundedShape(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape shape = (RoundedShape) other;
        return Objects.equals(this.topStart, shape.topStart) && Objects.equals(this.topEnd, shape.topEnd)
                && Objects.equals(this.bottomEnd, shape.bottomEnd) && Objects.equals(this.bottomStart, shape.bottomStart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.topStart, this.topEnd, this.bottomEnd, this.bottomStart);
    }

    /** The avatar's default clip, a circle, under the name AvatarComponents reads it by. */
    public static final CornerRadii DEFAULT = ShapeDefaults.circle;

    /** RoundedCornerShape(radius), under the name AvatarComponents calls it by. */
    public static CornerRadii ofRadius(float radius) {
        return ShapeDefaults.rounded(radius);
    }

    /** CircleShape as four 50% corners, under the name CommunityUi reads it by. */
    public static final RoundedShape circle = new RoundedShape(new PercentCorner(50.0F), new PercentCorner(50.0F), new PercentCorner(50.0F), new PercentCorner(50.0F));
}
