// Stand-in for Compose foundation's ScrollState: a scroll position; nothing scrolls here.
package unnamed;

public final class ScrollStateRef {
    /** ScrollState.Saver: saves the position as an int. */
    public static final Object saver = "ScrollState.Saver";

    public int value;
    /** The interaction source of the scrollable; no interactions happen here. */
    public final Object interactionState = new Object();

    public ScrollStateRef(int initial) {
        this.value = initial;
    }
}
