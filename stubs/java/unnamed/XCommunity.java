// Stand-in for Compose UI's Modifier.clip(shape) under the name AvatarComponents calls it by; nothing is drawn, so the shape is only kept.
package unnamed;

public final class XCommunity {
    private XCommunity() {
    }

    public static ComposeElement withColorFilter(ComposeElement modifier, ColorFilter shape) {
        return modifier.then(new ModifierElement("clip", shape));
    }
}
