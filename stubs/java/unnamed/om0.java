// Stand-in for Compose's DensityImpl (renamed): a Density of the given density and font scale.
package unnamed;

public final class om0 implements nm0 {
    public final float a;
    public final float b;

    public om0(float density, float fontScale) {
        this.a = density;
        this.b = fontScale;
    }

    @Override
    public float z(float dp) {
        return dp * this.a;
    }
}
