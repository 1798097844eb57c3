/*
 * The restart object keeps the count, click action, modifier and change bits of one
 * notificationBadge call as final fields, and invoke replays that call.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiComponents.notificationBadge: composes it again with the arguments it ran
 * with.
 */
public final class NotificationUpdater implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final ValueProvider onClick;
    public final ComposeElement modifier;
    /**
     * These are the change bits of the first call. Invoke sets bit 0 on them, so 2 goes out as 3.
     */
    public final int changed;

    public NotificationUpdater(int count, ValueProvider onClick, ComposeElement modifier, int changed) {
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments go back in the order notificationBadge takes them, with the composer cast
        // from invoke's first argument.
        UiComponents.notificationBadge(this.count, this.onClick, this.modifier, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
