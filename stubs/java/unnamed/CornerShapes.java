// Stand-in for Compose foundation's RoundedCornerShape(size) under the name BridgeScreensKt calls it by; hands on to RoundedShape.
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape cornerRadius(float radius) {
        Float corner = Float.valueOf(radius);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
