// Stand-in for Compose foundation's Modifier.windowInsetsPadding under the name UiComponents calls it by; hands on to InsetModifiers.
package unnamed;

public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static ComposeElement apply(ComposeElement modifier, Object insets) {
        return InsetModifiers.windowInsetsPadding((ComposeModifier) modifier, insets);
    }
}
