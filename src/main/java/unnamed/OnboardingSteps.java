package unnamed;

/**
 * The numbered steps of the signed-out welcome: each shows its number, a title and a line that
 * says what the step does.
 */
public final class OnboardingSteps {
    private OnboardingSteps() {
    }

    public static final void step(String number, String title, String description, Composer composer, int changed) {
        composer.startRestartGroup(1062498517);
        Typography typography = Theme.typography;
        TextViews.basicText(number, null, Palette.primary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.titleStyle, composer, 0, 0, 131066);
        TextViews.basicText(title, null, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.titleStyle, composer, 0, 0, 131066);
        TextViews.basicText(description, null, Palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }
}
