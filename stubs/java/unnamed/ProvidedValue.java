// Stand-in for Compose UI's Modifier.drawWithContent under the name ScreenContentLambda calls it by; nothing is drawn, so the block is only kept.
package unnamed;

public final class ProvidedValue {
    private ProvidedValue() {
    }

    public static ComposeElement of(ComposeElement modifier, AnimationSink onDraw) {
        return modifier.then(new ModifierElement("drawWithContent", onDraw));
    }
}
