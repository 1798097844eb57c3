/*
 * Stored call that renders ComposableHost content. The constructor keeps twelve render arguments
 * plus two flag words. invoke passes them all to ComposableHost.render, with the composer taken
 * from its first argument and the second argument ignored.
 */
package unnamed;

public final class ParamsLambda implements BinaryOperator {
    public final boolean enabled;
    public final ModifierChain shape;
    public final Supplier content;
    public final boolean clipToBounds;
    public final ActionHandler2 shadow;
    public final Border border;
    public final MatchTarget layoutInfo;
    public final ScrollState scrollState;
    public final Overscroll overscroll;
    public final Arrangement arrangement;
    public final float weight;
    public final Shape alignment;
    /**
     * First changed-flag word; invoke sets bit 1 in it before updateChanged.
     */
    public final int flags;
    /**
     * Second changed-flag word; it goes through updateChanged unchanged and is passed as the last
     * argument of render.
     */
    public final int extraFlags;

    public ParamsLambda(boolean enabled, ModifierChain shape, Supplier content, boolean clipToBounds, ActionHandler2 shadow, Border border, MatchTarget layoutInfo, ScrollState scrollState, Overscroll overscroll, Arrangement arrangement, float weight, Shape alignment, int flags, int extraFlags) {
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.clipToBounds = clipToBounds;
        this.shadow = shadow;
        this.border = border;
        this.layoutInfo = layoutInfo;
        this.scrollState = scrollState;
        this.overscroll = overscroll;
        this.arrangement = arrangement;
        this.weight = weight;
        this.alignment = alignment;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // Only the first flag word gets bit 1 set; extraFlags is passed to updateChanged as it is.
        int changed = ComposerUtils.updateChanged(this.flags | 1);
        int changedExtra = ComposerUtils.updateChanged(this.extraFlags);
        ComposableHost.render(this.enabled, this.shape, this.content, this.clipToBounds, this.shadow, this.border, this.layoutInfo, this.scrollState, this.overscroll, this.arrangement, this.weight, this.alignment, composer, changed, changedExtra);
        return Unit.INSTANCE;
    }
}
