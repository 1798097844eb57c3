// Stand-in for Compose UI's Modifier.drawBehind under the name AvatarComponents calls it by; nothing is drawn, so the block is only kept.
package unnamed;

public final class HoverModifier {
    private HoverModifier() {
    }

    public static ComposeElement draw(ComposeElement modifier, AnimationSink onDraw) {
        return modifier.then(new ModifierElement("drawBehind", onDraw));
    }
}
