// Stand-in for the Compose runtime's CompositionLocalProvider(value, content) under the name ConversationScreens calls it by.
package unnamed;

public final class ScaffoldHelper {
    private ScaffoldHelper() {
    }

    /** Composes content with value (a local and the value provided for it) in force. */
    public static void scaffold(ProvidedLocal value, Object content, Composer composer, int changed) {
        LocalProviders.provide(new Object[] {value}, content, composer, changed);
    }
}
