// Stand-in for Compose material3's Icon(imageVector, contentDescription, modifier, tint) under the name UiComponents calls it by; hands on to IconComposables.
package unnamed;

public final class IconCompose {
    private IconCompose() {
    }

    public static void drawIcon(Object icon, String contentDescription, ComposeElement modifier, long tint, Composer composer, int changed) {
        IconComposables.TintedIcon(icon, contentDescription, (ComposeModifier) modifier, tint, composer, changed);
    }

    /** Icon under the name CommunityUi calls it by. */
    public static void Icon(Object icon, String contentDescription, ComposeElement modifier, long tint, Composer composer, int changed) {
        drawIcon(icon, contentDescription, modifier, tint, composer, changed);
    }
}
