package unnamed;

/**
 * A screen's header line: the current value of the state it is given, in the title style.
 */
public final class ScreenHeaders {
    private ScreenHeaders() {
    }

    public static final void show(ValueProvider title, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1284476157);
        TextViews.basicText(String.valueOf(title.getValue()), modifier, Palette.textPrimary, 0L, 0L, null, 0L, 2, false, 1, 0, Theme.typography.titleStyle, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }
}
