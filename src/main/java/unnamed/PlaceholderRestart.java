/*
 * Replays one EmptyChatPlaceholder call. invoke passes the stored modifier and flags, with the low
 * bit of the flags set, and ignores its own changed argument.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.EmptyChatPlaceholder (kind 2): composes it again with the same arguments.
 */
public final class PlaceholderRestart implements Function2Block {
    public final Modifier modifier;
    public final int flags;
    public final byte kind;

    public PlaceholderRestart(Modifier modifier, int flags, byte kind) {
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument of invoke becomes the composer parameter. The stored flags, not the
        // caller's, decide what is recomposed.
        UiHelpers.EmptyChatPlaceholder(this.modifier, (ViewModel) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
