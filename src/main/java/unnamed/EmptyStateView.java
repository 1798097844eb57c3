package unnamed;

/**
 * The app's empty-list placeholder: an icon over a title and a description.
 */
public final class EmptyStateView {
    private EmptyStateView() {
    }

    /**
     * Set bits of defaults mark the arguments left at their defaults: 4 modifier (none), 16 the
     * icon's tint.
     */
    public static final void EmptyState(String title, String description, ComposeModifier modifier, Object icon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1946447126);
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        IconComposables.TintedIcon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 40.0f), Palette.subtle, composer, 48);
        TextComposables.BasicLabel(title, modifier, Palette.primary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.typography.titleMedium, composer, 0, 0, 131066);
        if (description != null) {
            TextComposables.BasicLabel(description, null, Palette.subtle, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.typography.bodySmall, composer, 0, 0, 131066);
        }
        composer.endRestartGroup();
    }

    /** The same, under the name and argument order DispatchLambda calls it by; a null description shows none. */
    public static final void show(String title, Modifier modifier, String description, Object icon, Composer composer, int changed, int defaults) {
        EmptyState(title, description, (ComposeModifier) modifier, icon, composer, changed, 0);
    }
}
