// Stand-in for Compose UI's Modifier.drawBehind under the name UiComponents calls it by; nothing is drawn, so the block is only kept.
package unnamed;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static ComposeElement onPointer(ComposeElement modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier.then(new ModifierElement("drawBehind", onDraw));
    }
}
