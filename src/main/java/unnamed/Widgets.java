package unnamed;

/**
 * Small text widgets of the app's forms.
 */
public final class Widgets {
    private Widgets() {
    }

    /**
     * One line of text in color, such as a form's error. Set bits of defaults mark the arguments
     * left at their defaults: 2 modifier, 4 size, 0x10 weight, 0x20 align, 0x40 centered.
     */
    public static final void ErrorLabel(String text, Object modifier, long size, long color, Object weight, Object align, boolean centered, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1466306717);
        if ((defaults & 2) != 0) {
            modifier = null;
        }
        composer.emitText(text, modifier);
        composer.endRestartGroup();
    }
}
