// Stand-in for Compose UI's TextGeometricTransform: scale and skew on x.
package unnamed;

public final class ShadowOffset {
    public final float x;
    public final float y;

    public ShadowOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
