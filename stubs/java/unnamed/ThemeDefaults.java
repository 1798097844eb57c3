// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name UiHelpers uses for it.
package unnamed;

import java.util.HashMap;

/** Another name of the composition locals map (see CompositionLocalsSnapshot). */
public abstract class ThemeDefaults extends LocalValues {
    ThemeDefaults(HashMap<Object, Object> values) {
        super(values);
    }

    /** The theme's font family, under the name BridgeScreensKt reads it by. */
    public static final AppFont font = new AppFont("default");

    /** MaterialTheme.typography, under the name BridgeScreensKt reads it by. */
    public static final AppTheme appTheme = new AppTheme(Theme.typography);

    /** MaterialTheme.typography itself, under the name ComposeContent reads it by. */
    public static final Typography typography = Theme.typography;
}
