package unnamed;

/**
 * Pairs an animator with a callback; once another dispatcher is registered, this one stops
 * forwarding.
 */
public final class WeakDispatcher {
    public final ScrollAnimator reference;
    public final ProgressAnimator dispatcher;

    public WeakDispatcher(ScrollAnimator weakHandler, ProgressAnimator weakCallback) {
        this.reference = (weakHandler);
        this.dispatcher = (weakCallback);
    }

    // Forwards the change only while this dispatcher is the one currently registered.
    public final void dispatch(LayoutHolder outRect, LayoutHolder position) {
        boolean bool = UiHelpers.equalsNullSafe(reference.current.get(), this);
        if (bool) {
            dispatcher.onChanged(outRect, position);
        }
    }
}
