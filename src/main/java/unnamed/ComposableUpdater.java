/*
 * Keeps a button's click handler, modifier and changed mask so invoke can call the same button
 * function again with whatever composer it is handed; kind picks which of the two functions runs.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiComponents.menuButton (kind 0) and UiComponents.backButton (kind 1):
 * composes the button again with the arguments it ran with.
 */
public final class ComposableUpdater implements kotlin.jvm.functions.Function2 {
    public final ValueProvider onClick;
    public final ComposeElement modifier;
    public final int changed;
    public final byte kind;

    public ComposableUpdater(ValueProvider onClick, ComposeElement modifier, int changed, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 means menuButton; every other kind value, not just 1, reaches backButton.
        if (this.kind == 0) {
            // The parameter named changed shadows the field: the field's mask, with its low bit
            // set, is what gets passed.
            UiComponents.menuButton(this.onClick, this.modifier, (Composer) composer, this.changed | 1);
        } else {
            UiComponents.backButton(this.onClick, this.modifier, (Composer) composer, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
