// Stand-in for Compose foundation's Modifier.size under the name GroupNameEditor calls it by; hands on to ShapeHelper.
package unnamed;

public final class SizeUtils {
    public static Modifier size(Modifier modifier, float size) {
        return ShapeHelper.size(modifier, size);
    }

    private SizeUtils() {
    }
}
