// Stand-in for Compose UI's Modifier.paint and Compose foundation's Modifier.background(color, shape) under the name the shell's screens call them by.
package unnamed;

public final class ClipHelper {
    private ClipHelper() {
    }

    /** paint(painter, colorFilter): the painter is kept on the chain; nothing is drawn. */
    public static ComposeElement clip(ComposeElement modifier, Object painter, Object colorFilter) {
        return modifier.then(new ModifierElement("paint", painter, colorFilter));
    }

    public static ComposeElement background(ComposeElement modifier, long color, Object shape) {
        return modifier.then(new ModifierElement("background", color, shape));
    }

    /** rememberInfiniteTransition(label), under the name AvatarComponents calls it by. */
    public static InfiniteTransition infiniteTransition(String label, Composer composer, int changed) {
        return ComposeSupport.rememberInfiniteTransition(label, composer, changed);
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label). */
    public static AnimatedFloat animate(InfiniteTransition transition, float initialValue, float targetValue, Object animationSpec, String label, Composer composer, int changed, int defaults) {
        return ComposeSupport.animateInfiniteFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults);
    }
}
