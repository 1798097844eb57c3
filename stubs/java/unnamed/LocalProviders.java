// Stand-in for the Compose runtime's CompositionLocalProvider: composes content with some locals provided.
package unnamed;

public final class LocalProviders {
    private LocalProviders() {
    }

    /** Composes content (a composable lambda) with values in force; values are ProvidedLocal or androidx ProvidedValue. */
    public static void provide(Object[] values, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startProviders(values);
        SectionContent.call(content, c, changed);
        c.endProviders();
    }
}
