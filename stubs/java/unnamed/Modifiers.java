// Stand-in for Compose foundation's size modifiers (SizeKt.height) under the name SettingsComposables calls them by; nothing is measured.
package unnamed;

public final class Modifiers {
    /** Modifier.fillMaxSize(), under the name HomeScreenContent reads it by. */
    public static final ComposeElement fillMaxSize = SizeModifiers.fillMaxSize;
    /** Modifier.fillMaxHeight(). */
    public static final FillModifier fillMaxHeight = new FillModifier("fillMaxHeight", 1.0f);

    private Modifiers() {
    }

    /** The chain is given back as it is. */
    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    /** size(size), under the name ScreenContentLambda calls it by. */
    public static ComposeElement sized(ComposeElement modifier, float size) {
        return SizeModifiers.size((ComposeModifier) modifier, size);
    }

    /** fillMaxWidth(fraction). */
    public static ComposeElement fillWidth(ComposeElement modifier, float fraction) {
        return modifier.then(new ModifierElement("fillMaxWidth", fraction));
    }

    /** widthIn(max = max) with its default minimum; bit 0 of defaults leaves min at its default. */
    public static ComposeElement limitWidth(ComposeModifier modifier, float max, int defaults) {
        return SizeModifiers.widthInDefaults(modifier, max, defaults);
    }

    /** fillMaxWidth(fraction), under the name BridgeScreensKt calls it by. */
    public static ComposeElement fillMaxWidth(Modifier modifier, float fraction) {
        return ((ComposeElement) modifier).then(new ModifierElement("fillMaxWidth", fraction));
    }

    /** width(width). */
    public static ComposeElement width(Modifier modifier, float width) {
        return ((ComposeElement) modifier).then(new ModifierElement("width", width));
    }

    /** Modifier.fillMaxSize() as its element, under the name CommunityUi reads it by. */
    public static final FillModifier primaryColor = new FillModifier("fillMaxSize", 1.0f);

    /** size(size), under the name CommunityUi calls it by. */
    public static ComposeElement sizeModifier(ComposeElement modifier, float size) {
        return sized(modifier, size);
    }

    /** wrapContentWidth(CenterHorizontally) and wrapContentWidth(Start), under the names CommunityUi reads them by. */
    public static final BrushSpec horizontalBrush = new BrushSpec(ScrollOrientation.Horizontal, null, Alignments.centerHorizontally);
    public static final BrushSpec fallbackBrush = new BrushSpec(ScrollOrientation.Horizontal, null, Alignments.start);
}
