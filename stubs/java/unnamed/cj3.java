// Stand-in for Compose UI's TextGeometricTransform under its obfuscated name cj3 (c: None, scale 1 and skew 0).
package unnamed;

public final class cj3 {
    public static final cj3 c = new cj3(1.0F, 0.0F);
    public final float scaleX;
    public final float skewX;

    public cj3(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
