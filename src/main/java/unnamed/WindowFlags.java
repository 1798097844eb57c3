/*
 * Computes WindowManager layout flags from three inputs (focusable, a SecureMode and whether
 * clipping is on) and keeps them together with four booleans. equals and hashCode give value
 * equality over all five fields.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowFlags {
    public final int flags;
    public final boolean inherit;
    public final boolean contrastEnforced;
    public final boolean navContrastEnforced;
    public final boolean statusContrastEnforced;

    public WindowFlags(boolean focusable, SecureMode secureMode, boolean clippingEnabled) {
        Palette palette = Defaults.palette;
        int i;
        // FLAG_WATCH_OUTSIDE_TOUCH is always set; FLAG_NOT_FOCUSABLE is added only when focusable
        // is false.
        if (!focusable) {
            i = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            i = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        }
        // SecureOn adds FLAG_SECURE; Inherit adds nothing to the flags but sets inherit; any other
        // mode does neither. For example, not focusable with SecureOn and clipping on gives
        // WATCH_OUTSIDE_TOUCH | NOT_FOCUSABLE | SECURE with inherit false.
        if (secureMode == SecureMode.SecureOn) i = i | WindowManager.LayoutParams.FLAG_SECURE;
        boolean inherit = (secureMode == SecureMode.Inherit);
        int flags = i;
        // Turning clipping off adds FLAG_LAYOUT_NO_LIMITS.
        if (!clippingEnabled) flags = i | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        this.flags = flags;
        this.inherit = inherit;
        // This constructor always sets the three contrast fields to true, so two instances built
        // here differ only in flags and inherit.
        this.contrastEnforced = true;
        this.navContrastEnforced = true;
        this.statusContrastEnforced = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowFlags)) return false;
        WindowFlags p = (WindowFlags) other;
        int of = p.flags;
        return this.flags == of
                && this.inherit == p.inherit
                && this.contrastEnforced == p.contrastEnforced
                && this.navContrastEnforced == p.navContrastEnforced
                && this.statusContrastEnforced == p.statusContrastEnforced;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, so equal instances hash alike;
        // Boolean.hashCode(false), which is 1237, is added as a constant.
        int h = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(this.flags * 31, 31, this.inherit), 31, this.contrastEnforced), 31, this.navContrastEnforced), 31, this.statusContrastEnforced);
        return Boolean.hashCode(false) + h;
    }
}
