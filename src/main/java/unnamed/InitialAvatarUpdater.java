/*
 * Keeps the name, size, modifier and changed flags of one drawInitialAvatar call; invoke repeats
 * that call with the composer it receives and the stored flags with bit 0 set, and does not read
 * its own second argument.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of AvatarComponents.drawInitialAvatar: composes it again with the arguments it
 * ran with.
 */
public final class InitialAvatarUpdater implements kotlin.jvm.functions.Function2 {
    public final String name;
    public final float size;
    public final ComposeElement modifier;
    public final int changed;

    public InitialAvatarUpdater(String name, float size, ComposeElement modifier, int changed) {
        this.name = name;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AvatarComponents.drawInitialAvatar(this.name, this.size, this.modifier, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
