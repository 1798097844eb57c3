/*
 * Holds every argument of one drawProfileAvatar call so the call can run again. invoke forwards
 * the arguments unchanged, casting its first argument to the Composer and setting the low bit of
 * the stored changed flags, while the defaults mask is passed as stored.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of AvatarComponents.drawProfileAvatar: composes it again with the arguments it
 * ran with.
 */
public final class ProfileAvatarUpdater implements kotlin.jvm.functions.Function2 {
    public final String name;
    public final ComposeElement modifier;
    public final Badge badge;
    public final float size;
    public final ColorFilter shape;
    public final String pictureName;
    public final int changed;
    public final int defaults;

    public ProfileAvatarUpdater(String name, ComposeElement modifier, Badge badge, float size, ColorFilter shape, String pictureName, int changed, int defaults) {
        this.name = name;
        this.modifier = modifier;
        this.badge = badge;
        this.size = size;
        this.shape = shape;
        this.pictureName = pictureName;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The changed value given here is not read; the stored changed and defaults values go through
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        AvatarComponents.drawProfileAvatar(this.name, this.modifier, this.badge, this.size, this.shape, this.pictureName, (Composer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
