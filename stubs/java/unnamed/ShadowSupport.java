// Stand-in for Compose UI's Modifier.shadow under the name UiHelpers calls it by.
package unnamed;

public final class ShadowSupport {
    private ShadowSupport() {
    }

    public static Modifier shadow(Modifier modifier, float elevation, Object shape, boolean clip, long ambientColor,
                                  long spotColor) {
        return modifier.then(new DecorationElement("shadow", elevation, shape, clip, ambientColor, spotColor));
    }
}
