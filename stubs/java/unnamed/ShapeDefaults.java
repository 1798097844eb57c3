// Stand-in for Compose foundation's RoundedCornerShape factories and CircleShape under the name the shell's screens call them by.
package unnamed;

public final class ShapeDefaults {
    public static final CornerRadii circle = new CornerRadii(50.0f, true);

    private ShapeDefaults() {
    }

    public static CornerRadii rounded(float radius) {
        return new CornerRadii(radius, false);
    }

    public static CornerRadii cornerRadius(float radius) {
        return rounded(radius);
    }
}
