/*
 * Keeps one icon button's click callback, modifier and changed flags so invoke can call the same
 * button again with a new composer, setting bit 0 of the flags.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of the icon buttons of ComposeUtilsKt: kind 1 BackButton, kind 2 ProfileButton.
 */
public final class IconButtonRestart implements kotlin.jvm.functions.Function2 {
    public final UnitCallback onClick;
    public final ComposeModifier modifier;
    public final int changed;
    public final byte kind;

    public IconButtonRestart(UnitCallback onClick, ComposeModifier modifier, int changed, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 1 goes to BackButton; every other kind, 2 included, goes to ProfileButton.
        if (this.kind == 1) {
            ComposeUtilsKt.BackButton(this.onClick, this.modifier, (ComposerState) composer, this.changed | 1);
        } else {
            ComposeUtilsKt.ProfileButton(this.onClick, this.modifier, (ComposerState) composer, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
