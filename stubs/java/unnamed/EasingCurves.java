// Stand-in for Compose animation's FastOutSlowInEasing under the name AvatarComponents reads it by.
package unnamed;

public final class EasingCurves {
    public static final Object DEFAULT = Easings.fastOutSlowIn;

    private EasingCurves() {
    }
}
