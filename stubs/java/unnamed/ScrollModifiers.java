// Stand-in for Compose foundation's rememberScrollState and Modifier.verticalScroll under the name BridgeScreensKt calls them by; nothing scrolls.
package unnamed;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Object rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.EMPTY) {
            state = new IntHolder();
            composer.updateRememberedValue(state);
        }
        return state;
    }

    public static ComposeElement verticalScroll(ComposeElement modifier, Object scrollState) {
        return modifier.then(new ModifierElement("verticalScroll", scrollState));
    }
}
