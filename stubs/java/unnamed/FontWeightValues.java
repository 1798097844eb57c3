// Stand-in for Compose UI's FontWeight companion values, as weights.
package unnamed;

public final class FontWeightValues {
    public static final int normal = 400;
    public static final int medium = 500;
    public static final int bold = 700;

    private FontWeightValues() {
    }
}
