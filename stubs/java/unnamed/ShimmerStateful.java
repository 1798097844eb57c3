// Stand-in for Compose UI's Modifier.drawWithContent under the name AvatarComponents calls it by; nothing is drawn, so the block is only kept.
package unnamed;

public final class ShimmerStateful {
    private ShimmerStateful() {
    }

    public static ComposeElement drawWith(ComposeElement modifier, AnimationSink onDraw) {
        return modifier.then(new ModifierElement("drawWithContent", onDraw));
    }
}
