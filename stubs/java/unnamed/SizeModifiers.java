// Stand-in for Compose foundation's size modifiers (Modifier.fillMaxSize, fillMaxWidth, size, widthIn, sizeIn) under the name ComposeUtils.kt reads them from.
package unnamed;

public final class SizeModifiers {
    public static final ComposeModifier fillMaxSize = new ModifierElement("fillMaxSize", 1.0f);
    public static final ComposeModifier fillMaxWidth = new ModifierElement("fillMaxWidth", 1.0f);

    private SizeModifiers() {
    }

    public static ComposeModifier size(ComposeModifier modifier, float size) {
        return modifier.then(new ModifierElement("size", size));
    }

    /** widthIn with its default bounds; bit 0 of defaults leaves min at its default. */
    public static ComposeModifier widthInDefaults(ComposeModifier modifier, float max, int defaults) {
        return modifier.then(new ModifierElement("widthIn", Float.NaN, max));
    }

    public static ComposeModifier sizeIn(ComposeModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new ModifierElement("sizeIn", minWidth, minHeight, maxWidth, maxHeight));
    }
}
