// Stand-in for Compose foundation's size modifiers (SizeKt: fillMaxHeight, fillMaxSize, fillMaxWidth, size, widthIn, sizeIn); nothing is measured.
package unnamed;

public final class SizeModifiers {
    public static final ComposeModifier fillMaxSize = new ModifierElement("fillMaxSize", 1.0f);
    public static final ComposeModifier fillMaxWidth = new ModifierElement("fillMaxWidth", 1.0f);

    /** The chain is given back as it is. */
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier;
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

    private SizeModifiers() {
    }
}
