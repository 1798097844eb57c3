/*
 * Captures the click callback, the verified flag, the modifier and the flag word of one
 * SecurityNumberLabel call, and passes them back to it whenever invoke runs.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of ComposeUtilsKt.SecurityNumberLabel: composes it again with the arguments it
 * ran with.
 */
public final class SecurityRestart implements kotlin.jvm.functions.Function2 {
    public final UnitCallback onClick;
    public final boolean isVerified;
    public final ComposeModifier modifier;
    public final int changed;

    public SecurityRestart(UnitCallback onClick, boolean isVerified, ComposeModifier modifier, int changed) {
        this.onClick = onClick;
        this.isVerified = isVerified;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // SecurityNumberLabel takes the flags first and the verified flag last, unlike the field
        // order here. The stored flags gain bit 0, so 0 becomes 1.
        ComposeUtilsKt.SecurityNumberLabel(this.changed | 1, (ComposerState) composer, this.onClick, this.modifier, this.isVerified);
        return Unit.INSTANCE;
    }
}
