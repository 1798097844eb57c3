// Stand-in for Compose material3's Surface under the name SettingsSectionComposable calls it by: one node holding its content.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    /** Nothing is drawn, so color, shape, border and padding are not used. */
    public static void surface(Modifier modifier, long color, Object shape, Object border, PaddingValues padding, Object content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1209154302);
        composer.startNode();
        composer.useNode();
        composer.applyToNode(NodeSetters.SET_MODIFIER, modifier);
        SectionContent.call(content, composer, 0);
        composer.endNode(true);
        composer.endRestartGroup();
    }
}
