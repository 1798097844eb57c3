/*
 * Keeps every argument of one ActionChip call in final fields, so that invoke can run the same
 * call again with whatever composer it is handed.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.ActionChip: composes it again with the same arguments.
 */
public final class ActionChipRestart implements Function2Block {
    public final String label;
    public final Action0 onClick;
    public final Modifier modifier;
    public final IconVector icon;
    public final ChipStyle style;
    public final TextStyle textStyle;
    public final int flags;
    public final int defaults;

    public ActionChipRestart(String label, Action0 onClick, Modifier modifier, IconVector icon, ChipStyle style,
                             TextStyle textStyle, int flags, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.style = style;
        this.textStyle = textStyle;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored. The stored flags goes on with its lowest bit set, so 6
        // becomes 7, and defaults passes through unchanged.
        UiHelpers.ActionChip(this.label, this.onClick, this.modifier, this.icon, this.style, this.textStyle,
                (ViewModel) composer, this.flags | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
