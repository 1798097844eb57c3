/*
 * Holds container size constants, two edge paddings built once at class load, and a per-palette
 * cache of container colors. getOrCreateMetrics resolves four colors from the palette on its first
 * call, applying alpha to two of them, and stores the result in the palette's cachedColors, so
 * later calls return that same object.
 */
package unnamed;

/**
 * Kapsayıcı dolguları, boyutları ve renk kümesi.
 */
public abstract class Paddings {
    public static final float minHeight = 58.0F;
    public static final float minWidth = 40.0F;
    public static final EdgePadding defaultPadding;

    public static final EdgePadding compactPadding;

    static {
        float start = Spacing.startPadding;
        float end = Spacing.endPadding;
        // Start and end come from Spacing, while the second and fourth values are fixed at 8.
        defaultPadding = new EdgePadding(start, 8.0F, end, 8.0F);
        // The negated >= test also calls fail when end is NaN, since every comparison with NaN is
        // false.
        if (!(end >= 0.0F)) {
            Requirements.fail("Padding must be non-negative");
        }
        compactPadding = new EdgePadding(12.0F, 8.0F, 12.0F, 8.0F);
        if (!(8.0F >= 0.0F & 8.0F >= 0.0F)) {
            Requirements.fail("Padding must be non-negative");
        }
    }

    /**
     * Önbellekteki ContainerColors'ı döndürür; yoksa üretip önbelleğe yazar.
     */
    public static ContainerColors getOrCreateMetrics(ColorPalette context) {
        // The cache lives on the palette itself, so each palette resolves its colors at most once
        // while cachedColors stays set.
        ContainerColors existing = context.cachedColors;
        if (existing != null) return existing;

        long containerColor         = ColorResolver.resolve(context, ChatScreenUtils.containerColorKey);
        long contentColor            = ColorResolver.resolve(context, ChatScreenUtils.contentColorKey);
        // The disabled container and supporting text colors are the resolved key colors with the
        // matching alpha from ChatScreenUtils applied.
        long disabledContainerColor = ColorMath.withAlpha(
                ChatScreenUtils.disabledContainerAlpha,
                ColorResolver.resolve(context, ChatScreenUtils.disabledContainerColorKey));
        long supportingTextColor     = ColorMath.withAlpha(
                ChatScreenUtils.supportingTextAlpha,
                ColorResolver.resolve(context, ChatScreenUtils.supportingTextColorKey));


        ContainerColors metrics = new ContainerColors(
                containerColor,
                contentColor,
                disabledContainerColor,
                supportingTextColor);
        context.cachedColors = metrics;
        return metrics;

    }
}
