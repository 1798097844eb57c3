/*
 * Builds one shared text style once, copying the default style with StyleParams made from
 * StyleUnits.BASE and zeros.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final TextStyleSpec DEFAULT;

    static {
        long base = StyleUnits.BASE;
        StyleParams playbackParams = new StyleParams(base, 0, 0);
        DEFAULT = TextStyleSpec.copy(TextStyleSpec.DEFAULT_STYLE, 0L, 0L, null, null, null, 0L, 0L, playbackParams, 15204351);
    }
}
