// Stand-in for Compose animation's vector converters' value for an unspecified offset (renamed).
package unnamed;

public final class VectorDefaults {
    public static final FloatPair UNSPECIFIED = new FloatPair(Float.NaN, Float.NaN);

    private VectorDefaults() {
    }
}
