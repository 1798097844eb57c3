package unnamed;

/**
 * One label of the stats row under a profile (the tag, the friend count, the relation). Set bits
 * of defaults mark the arguments left at their defaults: 4 emphasized (false).
 */
public final class StatLabels {
    private StatLabels() {
    }

    public static final void stat(String text, long color, boolean emphasized, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1815432070);
        if ((defaults & 4) != 0) {
            emphasized = false;
        }
        Typography typography = Theme.typography;
        TextViews.basicText(text, null, color, 0L, 0L, null, 0L, 0, false, 1, 0, emphasized ? typography.labelStyle : typography.captionStyle, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }
}
