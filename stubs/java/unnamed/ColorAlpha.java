// Stand-in for Compose UI's Color boxed (and Color.Unspecified) under the name UiComponents gives it.
package unnamed;

public final class ColorAlpha {
    /** Color.Unspecified. */
    public static final long unspecified = 16L;

    public final long value;

    public ColorAlpha(long value) {
        this.value = value;
    }
}
