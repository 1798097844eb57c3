// Stand-in for Compose's materializeModifier, tween, infiniteRepeatable and Dialog under the name UiHelpers calls them by.
package unnamed;

public final class ComposeRuntimeSupport {
    private ComposeRuntimeSupport() {
    }

    /** Resolves composed modifiers; the stand-in elements are all plain, so the chain is kept as it is. */
    public static Modifier materialize(Object composer, Modifier modifier) {
        return modifier;
    }

    /**
     * tween(durationMillis, delayMillis, easing) with defaults: bit 2 of mask leaves the delay at 0,
     * bit 4 the easing at FastOutSlowIn.
     */
    public static TweenSpec tween(int durationMillis, int mask, Object easing) {
        if ((mask & 4) != 0) {
            easing = Easings.fastOutSlowIn;
        }
        return new TweenSpec(durationMillis, 0, easing);
    }

    /** infiniteRepeatable(animation) with the default restart mode. */
    public static InfiniteRepeatableSpec infiniteRepeatable(Object animation, int mask) {
        return new InfiniteRepeatableSpec(animation, false);
    }

    /**
     * Dialog(onDismissRequest, properties, content): no window is opened; the content is composed
     * into the tree under a node of its own, as the stand-in runtime does for every dialog.
     */
    public static void showDialog(Action0 onDismissRequest, Object properties, Object content, Object composer,
                                  int changed) {
        Composer c = (Composer) composer;
        c.startNode();
        c.useNode();
        SectionContent.call(content, c, 0);
        c.endNode(true);
    }
}
