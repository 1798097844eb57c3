// Stand-in for Compose UI's colorspace WhitePoint: a white point's x and y chromaticity.
package unnamed;

public final class ChromaticityPoint {
    public final float x;
    public final float y;

    public ChromaticityPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
