// Stand-in for Compose foundation's isSystemInDarkTheme and the runtime's rememberSaveable under the name ComposeUtils.kt calls them by.
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    /** True when the composition's configuration is in night mode. */
    public static boolean isDarkMode(Composer composer) {
        Object configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration instanceof Configuration
                && (((Configuration) configuration).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The value init (a lambda without arguments) makes, remembered until one of inputs changes.
     * No saved-state registry is consulted, so the value lives as long as its group.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == EmptyMarker.EMPTY) {
            value = SectionContent.invokeLambda(init, new Object[0]);
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
