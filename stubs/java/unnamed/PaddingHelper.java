// Stand-in for Compose foundation's PaddingKt.padding under the name SettingsComposables calls it by; hands on to Padding.padding.
package unnamed;

public final class PaddingHelper {
    private PaddingHelper() {
    }

    /** padding(start, top, end, bottom) with the default mask; nothing is laid out. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Padding.padding(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Padding.padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    /** padding(start, top, end, bottom) with the default mask, under the name ScreenContentLambda calls it by. */
    public static ComposeElement paddingEdges(ComposeElement modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutHelpers.paddingSidesDefaults((ComposeModifier) modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) with the default mask. */
    public static ComposeElement paddingOf(ComposeElement modifier, float horizontal, float vertical, int mask) {
        return LayoutHelpers.paddingSymmetricDefaults((ComposeModifier) modifier, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) with the default mask, under the name UiComponents calls it by. */
    public static ComposeElement padding(ComposeElement modifier, float horizontal, float vertical, int mask) {
        return paddingOf(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom). */
    public static ComposeElement paddingSides(ComposeElement modifier, float start, float top, float end, float bottom) {
        return LayoutHelpers.paddingSides((ComposeModifier) modifier, start, top, end, bottom);
    }

    /** padding(all), under the name BridgeScreensKt calls it by. */
    public static ComposeElement padding(ComposeElement modifier, float all) {
        return paddingSides(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) with the default mask, under the name BridgeScreensKt calls it by. */
    public static ComposeElement paddingHV(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingOf((ComposeElement) modifier, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) on a ComposeElement chain, which CommunityUi keeps as one. */
    public static ComposeElement paddingSymmetric(ComposeElement modifier, float horizontal, float vertical) {
        return paddingOf(modifier, horizontal, vertical, 0);
    }

    /** padding(all), under the name CommunityUi calls it by. */
    public static ComposeElement paddingAll(ComposeElement modifier, float all) {
        return padding(modifier, all);
    }
}
