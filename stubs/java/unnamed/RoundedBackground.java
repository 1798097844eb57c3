// Stand-in for Compose foundation's background and border modifiers on a rounded shape under the name UiComponents calls them by; nothing is drawn.
package unnamed;

public final class RoundedBackground {
    private RoundedBackground() {
    }

    public static ComposeElement background(ComposeElement modifier, long color, float cornerRadius) {
        return modifier.then(new ModifierElement("background", color, ShapeDefaults.rounded(cornerRadius)));
    }

    public static ComposeElement outline(ComposeElement modifier, long color, int width) {
        return modifier.then(new ModifierElement("border", width, color));
    }
}
