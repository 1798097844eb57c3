// Stand-in for Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) with its default mask, under the name UiComponents calls it by.
package unnamed;

public final class ClickHelper {
    private ClickHelper() {
    }

    /** Bit 1 of defaults leaves enabled at its default, true; a disabled chain gets no click. */
    public static ComposeElement clickable(ComposeElement modifier, boolean enabled, String onClickLabel, ClickRole role, ValueProvider onClick, int defaults) {
        if ((defaults & 1) == 0 && !enabled) {
            return modifier;
        }
        return modifier.then(new ClickHandlerElement(onClick));
    }
}
