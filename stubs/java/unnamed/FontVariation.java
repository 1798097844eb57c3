// Stand-in for Compose UI's FontWeight: a font weight from 1 to 1000, ordered by weight.
package unnamed;

public final class FontVariation implements Comparable<FontVariation> {
    /** FontWeight.Normal, the weight a span without one resolves with (DispatchLambda kind 10). */
    public static final FontVariation normal = new FontVariation(400);
    public static final FontVariation semiBold = new FontVariation(600);
    /** The weight Android draws as bold (Typeface.BOLD). */
    public static final FontVariation androidBold = new FontVariation(700);

    public final int weight;

    public FontVariation(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontVariation other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontVariation && ((FontVariation) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        return this.weight;
    }
}
