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
}
