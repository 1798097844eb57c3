// Stand-in for Compose foundation's Modifier.clickable (ClickableKt) under the name ComposeUtils.kt calls it by.
package unnamed;

public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    /**
     * modifier followed by a click handler for onClick. Set bits of defaults mark the arguments
     * left at their defaults; the callers leave enabled, label and role at theirs.
     */
    public static ComposeModifier clickable(int defaults, Object onClick, ComposeModifier modifier, Object onClickLabel, boolean unused) {
        return modifier.then(new ClickHandlerElement(onClick));
    }
}
