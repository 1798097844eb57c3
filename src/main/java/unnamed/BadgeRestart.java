/*
 * Holds one NotificationBadge call's count, click callback, modifier and change flags, so that the
 * composer can repeat that exact call later.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of ComposeUtilsKt.NotificationBadge: composes it again with the arguments it ran
 * with.
 */
public final class BadgeRestart implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final UnitCallback onClick;
    public final ComposeModifier modifier;
    public final int changed;

    public BadgeRestart(int count, UnitCallback onClick, ComposeModifier modifier, int changed) {
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags are passed on with their lowest bit set; the changed argument invoke
        // receives is ignored.
        ComposeUtilsKt.NotificationBadge(this.count, this.onClick, this.modifier, (ComposerState) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
