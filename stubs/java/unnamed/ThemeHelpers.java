// Stand-in for the theme provider composable that SettingsContent (ComposeUtils.kt) calls.
package unnamed;

public final class ThemeHelpers {
    private ThemeHelpers() {
    }

    /** Composes content; state is not read here. */
    public static void ProvideTheme(InputState state, ActionHandler2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1547418926);
        content.invoke(composer, Integer.valueOf(changed >> 3 & 0xe));
        composer.endRestartGroup();
    }
}
