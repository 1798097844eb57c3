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
}
