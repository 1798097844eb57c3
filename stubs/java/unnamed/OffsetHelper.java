// Stand-in for Compose foundation's Modifier.offset(x, y) under the name UiComponents calls it by; hands on to ModifierHelpers.
package unnamed;

public final class OffsetHelper {
    private OffsetHelper() {
    }

    public static ComposeElement offset(ComposeElement modifier, float x, float y) {
        return ModifierHelpers.offset((ComposeModifier) modifier, x, y);
    }
}
