package unnamed;

/**
 * The app's action button under the name the settings, bridge and community screens call it by:
 * it is ChatScreenUtils.ActionIconButton, whose click runs onClick's getValue.
 */
public final class ChipCompose {
    private ChipCompose() {
    }

    public static final void chip(String label, ValueProvider onClick, Object modifier, ButtonStyle style, boolean enabled, boolean loading, Object icon, Composer composer, int changed, int defaults) {
        ChatScreenUtils.ActionIconButton(label, onClick != null ? onClick::getValue : null, modifier, style, enabled, loading, icon, composer, changed, defaults);
    }

    /** The same button under the name KeyVerificationContent calls it by, with a v61 click. */
    public static final void a(String label, v61 onClick, z22 modifier, ButtonStyle style, boolean enabled, boolean loading, Object icon, ca0 composer, int changed, int defaults) {
        ChatScreenUtils.ActionIconButton(label, onClick != null ? onClick::a : null, modifier, style, enabled, loading, icon, composer, changed, defaults);
    }

    /** chip under the name CommunityUi calls it by. */
    public static final void Chip(String label, ValueProvider onClick, Object modifier, ButtonStyle style, boolean enabled, boolean loading, Object icon, Composer composer, int changed, int defaults) {
        chip(label, onClick, modifier, style, enabled, loading, icon, composer, changed, defaults);
    }
}
