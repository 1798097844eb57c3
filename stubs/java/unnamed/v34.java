// Stand-in for Compose foundation's ClickableKt (Modifier.clickable; h: combinedClickable) under its obfuscated name v34.
package unnamed;

public final class v34 {
    /**
     * modifier followed by a click handler for onClick, which the finder clicks (see
     * ClickHandlerElement). Set bits of mask mark the arguments left at their defaults.
     */
    public static z22 e(z22 modifier, boolean enabled, String onClickLabel, Object role, v61 onClick, int mask) {
        if ((mask & 1) == 0 && !enabled) {
            return modifier;
        }
        return modifier.c(new ClickHandlerElement(onClick));
    }

    /**
     * combinedClickable(onLongClick, onClick, onLongClickLabel) as an element of its own: the
     * finder clicks onClick and long-clicks onLongClick.
     */
    public static z22 h(v61 onLongClick, v61 onClick, String onLongClickLabel) {
        return new ClickHandlerElement(onClick, onLongClick);
    }

    private v34() {
    }
}
