// Stand-in for Compose animation's AnimationVector2D (renamed): two floats.
package unnamed;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
