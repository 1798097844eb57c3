package unnamed;

/**
 * The composition local that carries the app's Typography; without a provider it is the app's own.
 */
public final class TypographyLocals {
    public static final CompositionLocalKey localTypography = new CompositionLocalKey(AppTextStyles.typography);

    private TypographyLocals() {
    }
}
