// Stand-in for Compose foundation's windowInsetsPadding(WindowInsets.systemBars) under the name BridgeScreensKt calls it by; nothing is laid out.
package unnamed;

public final class ScrollLayoutsInsets {
    private ScrollLayoutsInsets() {
    }

    public static ComposeElement systemBars(Modifier modifier) {
        return ((ComposeElement) modifier).then(new ModifierElement("systemBarsPadding"));
    }
}
