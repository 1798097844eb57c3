/*
 * Builds a shared padded gradient element once, in the static initializer, when the class first
 * loads.
 */
package unnamed;

public abstract class DefaultFilters {

    public static final ComposeElement GRADIENT_FILTER;

    static {
        PaddingHelper.pad(
                GradientBuilder.gradient(
                        ModifierBuilder.apply(w22.b, new ScreenContentLambda((byte) 0)),
                        true,
                        new GradientSpec((byte) 0)
                ),
                10.0f, 0.0f, 2
        );

        // Variant 1 content and gradient spec, padded with 0 and 10 and flag 1, become
        // GRADIENT_FILTER, which every user of this class shares.
        GRADIENT_FILTER = PaddingHelper.pad(
                GradientBuilder.gradient(
                        ModifierBuilder.apply(w22.b, new ScreenContentLambda((byte) 1)),
                        true,
                        new GradientSpec((byte) 1)
                ),
                0.0f, 10.0f, 1
        );
    }
}
