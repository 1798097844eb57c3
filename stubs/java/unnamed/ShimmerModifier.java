// Stand-in for Compose foundation's Modifier.border(width, color, shape) under the name the shell's screens call it by; nothing is drawn.
package unnamed;

public final class ShimmerModifier {
    private ShimmerModifier() {
    }

    public static ComposeElement border(ComposeElement modifier, float width, long color, Object shape) {
        return modifier.then(new ModifierElement("border", width, color, shape));
    }

    /** The same border under the name AvatarComponents calls it by. */
    public static ComposeElement outline(ComposeElement modifier, float width, long color, Object shape) {
        return border(modifier, width, color, shape);
    }

    /** The same border under the name BridgeScreensKt calls it by. */
    public static ComposeElement shimmer(ComposeElement modifier, float width, long color, Object shape) {
        return border(modifier, width, color, shape);
    }
}
