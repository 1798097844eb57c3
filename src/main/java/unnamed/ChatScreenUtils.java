package unnamed;

/**
 * The app's action button, and under the same name the Kotlin standard library's checkRadix
 * (CharsKt), which hands on to the real one.
 */
public final class ChatScreenUtils {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /**
     * A button showing label that runs onClick. It takes no clicks while disabled or while loading
     * (a running action). Set bits of defaults mark the arguments left at their defaults: 4
     * modifier, 0x10 enabled (true), 0x20 loading (false), 0x40 icon (none).
     */
    public static final void ActionIconButton(String label, ValueFactory onClick, Object modifier, ButtonStyle style, boolean enabled, boolean loading, Object icon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1379937525);
        if ((defaults & 4) != 0) {
            modifier = null;
        }
        if ((defaults & 0x10) != 0) {
            enabled = true;
        }
        if ((defaults & 0x20) != 0) {
            loading = false;
        }
        UiNode button = composer.emitText(label, modifier);
        button.onClick = enabled && !loading ? onClick : null;
        composer.endRestartGroup();
    }
}
