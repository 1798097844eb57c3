/*
 * The node keeps two styles, an axis, layout info, a measurement source and a direction flag. It
 * creates a NodeDelegate on first attach and pushes every later change through delegate.update.
 * The active style is alternateStyle while expanded and primaryStyle otherwise. At most one
 * animation, taken from the active style, is tracked in the animation field. It is attached only
 * while its state is not ready.
 */
package unnamed;

/**
 * Node that keeps a delegate in sync with its style, axis, layout info and direction.
 */
public final class ContentNode extends AbstractNode implements NodeCallbacks, DensityAware {
    /**
     * This style is cleared to null whenever the target key changes.
     */
    public StyleSet alternateStyle;
    public ConfigHolder stateHolder;
    public ScrollAxis orientation;
    /**
     * Caches the result of isLayoutLtr and is refreshed on attach, direction change and update.
     */
    public boolean isLtr;
    public boolean isExpanded;
    public MeasurementSource measurement;
    public TargetKey target;
    /**
     * The AnimationBase taken from the active style, or null when none is tracked.
     */
    public AnimationJob animation;
    public StyleSet primaryStyle;
    public NodeDelegate delegate;
    public LayoutInfo layoutInfo;

    @Override
    public final void onAttach() {
        // The direction is computed before the delegate is built, so the delegate starts with it.
        // The delegate is created once. onDetach never clears it, so a re-attach reuses the same
        // delegate.
        isLtr = isLayoutLtr();
        this.updateAnimationTarget();
        if (this.delegate == null) {
            final StyleSet style = (isExpanded) ? alternateStyle : primaryStyle;
            final NodeDelegate delegate = new NodeDelegate(style, measurement, stateHolder, orientation, layoutInfo, reverseLayout, isLtr);
            attachAnimation(delegate);
            this.delegate = delegate;
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() { return false; }

    @Override
    public final void onDetach() {
        // The field is kept after detaching. On the next attach, updateAnimationTarget's non-null
        // branch re-attaches it if it is still not ready.
        final AnimationJob animation = this.animation;
        if (animation != null) {
            detachAnimation(animation);
        }
    }

    // Re-reads the target key; on a change the alternate style is dropped and the animation restarts.
    @Override
    public final void onLocalsChanged() {
        // Targets are compared with Equality.areEqual, so an equal but distinct key causes no
        // reset.
        final TargetKey current = (TargetKey) NodeLocals.read(this, TargetKeyLocal.KEY);
        if (!Equality.areEqual(current, target)) {
            target = current;
            alternateStyle = null;
            final AnimationJob animation = this.animation;
            if (animation != null) {
                detachAnimation(animation);
            }
            this.animation = null;
            updateAnimationTarget();
            final NodeDelegate delegate = this.delegate;
            if (delegate != null) {
                final LayoutInfo layoutInfo = this.layoutInfo;
                final ScrollAxis orientation = this.orientation;
                // The style is read after updateAnimationTarget, so while expanded the delegate
                // gets whatever alternateStyle holds then.
                final StyleSet style = (isExpanded) ? alternateStyle : primaryStyle;
                final boolean reverseLayout = this.reverseLayout;
                final boolean ltr = isLtr;
                delegate.update(style, this.measurement, stateHolder, orientation, layoutInfo, reverseLayout, ltr);
            }
        }
    }

    /**
     * This field changes only through update.
     */
    public boolean reverseLayout;

    @Override
    public final void onLayoutDirectionChanged() {
        // The update call passes the current expanded flag and style. Neither counts as a change,
        // so no animation restart happens, and only the direction and delegate are refreshed.
        final boolean ltr = isLayoutLtr();
        if (isLtr != ltr) {
            isLtr = ltr;
            final LayoutInfo layoutInfo = this.layoutInfo;
            final ScrollAxis orientation = this.orientation;
            final StyleSet style = primaryStyle;
            final boolean reverseLayout = this.reverseLayout;
            final MeasurementSource measurement = this.measurement;
            final ConfigHolder stateHolder = this.stateHolder;
            this.update(style, measurement, stateHolder, orientation, layoutInfo, isExpanded, reverseLayout);
        }
    }

    // The animation restarts when the expanded flag flips, or when the style changes while collapsed.
    public final void update(final StyleSet style, final MeasurementSource measurement, final ConfigHolder configHolder, final ScrollAxis orientation, final LayoutInfo position, final boolean expanded, final boolean reverseLayout) {
        this.layoutInfo = position;
        this.orientation = orientation;
        boolean expandedChanged = false;
        if (isExpanded != expanded) {
            this.isExpanded = expanded;
            expandedChanged = true;
        }
        // Compared by equality, not identity.
        final boolean styleChanged = !(Equality.areEqual(this.primaryStyle, style));
        if (styleChanged) {
            primaryStyle = style;
        }
        // Worked case: if expanded stays true and only the style changes, the alternate style
        // stays active and the animation is kept. If expanded is false and the style changes, the
        // old job is detached and the new style's animation is picked up.
        if (expandedChanged || (styleChanged && !expanded)) {
            final AnimationJob animation = this.animation;
            if (animation != null) {
                detachAnimation(animation);
            }
            this.animation = null;
            updateAnimationTarget();
        }
        this.reverseLayout = reverseLayout;
        this.measurement = measurement;
        this.stateHolder = configHolder;
        // This must run after orientation is assigned above, because isLayoutLtr reads
        // orientation.
        final boolean ltr = isLtr = isLayoutLtr();
        final NodeDelegate delegate = this.delegate;
        if (delegate != null) {
            // The style is chosen after any animation restart so it matches the current expanded
            // flag.
            final StyleSet style2 = (isExpanded) ? alternateStyle : primaryStyle;
            delegate.update(style2, measurement, configHolder, orientation, position, reverseLayout, ltr);
        }
    }

    /**
     * With no tracked job, it posts an Effect when expanded. It then adopts the active style's
     * animation, but only if that style is non-null and its animation is not ready. Otherwise the
     * field stays null. With a tracked job, it only re-attaches that job when it is still not
     * ready.
     */
    public final void updateAnimationTarget() {
        final AnimationJob animation = this.animation;
        if (animation == null) {
            if (isExpanded) {
                Effects.postEffect(this, new Effect(this, (byte) 28));
            }
            StyleSet styleSet;
            if (isExpanded) {
                styleSet = alternateStyle;
            } else {
                styleSet = primaryStyle;
            }
            if (styleSet != null) {
                final AnimationBase base = styleSet.animation;
                if (!base.state.ready) {
                    attachAnimation(base);
                    this.animation = base;
                    return;
                }
            }
        } else { if (!((AnimationBase) animation).state.ready) {
            attachAnimation(animation);
        } }
    }

    // True unless the layout is right-to-left on a horizontal axis.
    public final boolean isLayoutLtr() {
        // A detached node assumes Ltr. Worked cases: Rtl with Vertical gives true, while Rtl with
        // Horizontal or a null orientation gives false.
        final DirectionMode d = attached ? LayoutHelper.owner(this).direction : DirectionMode.Ltr;

        final ScrollAxis orientation = this.orientation;

        return d != DirectionMode.Rtl || orientation == ScrollAxis.Vertical;
    }

}
