/*
 * Keeps the selected value, the callback and the flag word of one DisappearSelector call. The kind
 * is stored, but invoke never reads it.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of CommunityUi.DisappearSelector (kind 1): composes it again with the arguments
 * it ran with.
 */
public final class SelectorRestart implements kotlin.jvm.functions.Function2 {
    public final int selected;
    public final AnimationSink onSelect;
    public final int changed;
    public final byte kind;

    public SelectorRestart(int selected, AnimationSink onSelect, int changed, byte kind) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags, so 10 becomes 11, and the result goes through
        // ChangedFlags.update before the call. invoke's own second argument is ignored.
        CommunityUi.DisappearSelector(this.selected, this.onSelect, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
