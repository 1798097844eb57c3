// Stand-in for Compose foundation's Modifier.size under the name AvatarComponents calls it by; hands on to SizeModifiers.
package unnamed;

public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static ComposeElement size(ComposeElement modifier, float size) {
        return SizeModifiers.size((ComposeModifier) modifier, size);
    }
}
