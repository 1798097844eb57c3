// Stand-in for the menu icon's line color (a Compose Color constant) under the name ValueMapper reads it by.
package unnamed;

public final class ColorValues {
    public static final long LINE = Palette.textPrimary;

    private ColorValues() {
    }
}
