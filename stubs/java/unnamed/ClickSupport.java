// Stand-in for Compose foundation's Modifier.clickable (with and without an interaction source) under the name UiHelpers calls it by.
package unnamed;

public final class ClickSupport {
    private ClickSupport() {
    }

    /**
     * clickable with defaults: bit 1 of mask leaves enabled at true. The label and role (the null
     * argument) are not used here.
     */
    public static Modifier clickable(int mask, Action0 onClick, Modifier modifier, Object role, boolean enabled) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        return modifier.then(new ClickModifier(onClick, enabled, null));
    }

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with
     * defaults: bit 4 of mask leaves enabled at true.
     */
    public static Modifier clickableWithSource(Modifier modifier, ResultCallback interactionSource, Object indication,
                                               boolean enabled, Object role, Action0 onClick, int mask) {
        if ((mask & 4) != 0) {
            enabled = true;
        }
        return modifier.then(new ClickModifier(onClick, enabled, interactionSource));
    }
}
