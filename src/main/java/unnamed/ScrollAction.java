/*
 * The modal menu's progress read (kind 16): the float state's value, 0 closed to 1 open, read
 * when the menu places itself.
 */
package unnamed;

public final class ScrollAction implements ValueProvider, Action0 {
    public final ScrollTracker progress;
    public final byte kind;

    public ScrollAction(ScrollTracker progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return this.progress.getFloatValue();
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
