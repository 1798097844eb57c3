/*
 * Replays one PulseDot call with its modifier, duration, packed color and two flag words. invoke
 * sets the low bit of the stored flags, keeps the defaults mask as it was, and ignores the changed
 * argument it receives.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.PulseDot: composes it again with the same arguments.
 */
public final class PulseAction implements Function2Block {
    public final Modifier modifier;
    public final int durationMillis;
    /**
     * The color keeps the packed long form Compose uses for Color values.
     */
    public final long color;
    public final int flags;
    public final int defaults;

    public PulseAction(Modifier modifier, int durationMillis, long color, int flags, int defaults) {
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.color = color;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHelpers.PulseDot(this.modifier, this.durationMillis, this.color, (ViewModel) composer, this.flags | 1,
                this.defaults);
        return Unit.INSTANCE;
    }
}
