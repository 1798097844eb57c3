// Stand-in for Compose foundation's padding modifiers (Modifier.padding) under the name UiHelpers calls them by.
package unnamed;

public final class PaddingSupport {
    private PaddingSupport() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new DecorationElement("padding", horizontal, vertical, horizontal, vertical));
    }

    /**
     * padding(start, top, end, bottom) with defaults: each set bit of mask (1 start, 2 top, 4 end,
     * 8 bottom) leaves that side at 0.
     */
    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0F;
        }
        if ((mask & 2) != 0) {
            top = 0.0F;
        }
        if ((mask & 4) != 0) {
            end = 0.0F;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0F;
        }
        return modifier.then(new DecorationElement("padding", start, top, end, bottom));
    }
}
