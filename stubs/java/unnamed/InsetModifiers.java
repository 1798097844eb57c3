// Stand-in for Compose foundation's Modifier.windowInsetsPadding under the name ComposeUtils.kt calls it by.
package unnamed;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static ComposeModifier windowInsetsPadding(ComposeModifier modifier, Object insets) {
        return modifier.then(new ModifierElement("windowInsetsPadding", insets));
    }
}
