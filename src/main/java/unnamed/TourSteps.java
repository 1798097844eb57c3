package unnamed;

import java.util.List;

import org.elvadex.app.R;

/**
 * Defines the guided tour and the modifier that links a screen element to it. steps is the ordered
 * script, and tourHighlight registers an element under targetKey with the TourController provided
 * through localTourState. It does this with two remembered TourAnchorCallback objects, one handed
 * to kc4.c and one attached to the modifier.
 */
public abstract class TourSteps {

    /**
     * List order is tour order. Each TourStep carries a route, an anchor key or null, title and
     * body string resources, an optional tab name kept as written, and an int.
     */
    public static final List steps = c50.i(new TourStep[]{new TourStep("home", null, R.string.tour_welcome_t, R.string.tour_welcome_b, null, 48), new TourStep("home", "home_msgs", R.string.tour_home_msgs_t, R.string.tour_home_msgs_b, null, 48), new TourStep("home", "home_actions", R.string.tour_home_actions_t, R.string.tour_home_actions_b, null, 48), new TourStep("home", "home_stats", R.string.tour_home_stats_t, R.string.tour_home_stats_b, null, 48), new TourStep("home", "home_conn", R.string.tour_home_conn_t, R.string.tour_home_conn_b, null, 48), new TourStep("home", "menu", R.string.tour_menu_t, R.string.tour_menu_b, null, 48), new TourStep("home", "drawer_tour", R.string.tour_menu_tour_t, R.string.tour_menu_tour_b, null, 32), new TourStep("home", "bell", R.string.tour_bell_t, R.string.tour_bell_b, null, 48), new TourStep("conversations", "conv_head", R.string.tour_conv_t, R.string.tour_conv_b, null, 48), new TourStep("conversations", null, R.string.tour_chat_t, R.string.tour_chat_b, null, 48), new TourStep("add-friend", "add_search", R.string.tour_add_t, R.string.tour_add_b, null, 48), new TourStep("groups", "groups_create", R.string.tour_groups_t, R.string.tour_groups_b, null, 48), new TourStep("groups", null, R.string.tour_group_chat_t, R.string.tour_group_chat_b, null, 48), new TourStep("communities", "comm_head", R.string.tour_comm_t, R.string.tour_comm_b, null, 48), new TourStep("profile", "prof_lang", R.string.tour_prof_lang_t, R.string.tour_prof_lang_b, "Hesap", 16), new TourStep("profile", "prof_applock", R.string.tour_prof_applock_t, R.string.tour_prof_applock_b, "Hesap", 16), new TourStep("profile", "prof_cover", R.string.tour_prof_cover_t, R.string.tour_prof_cover_b, "Hesap", 16), new TourStep("profile", "prof_backup", R.string.tour_prof_backup_t, R.string.tour_prof_backup_b, "Hesap", 16), new TourStep("profile", "prof_tab_Davet", R.string.tour_prof_invite_t, R.string.tour_prof_invite_b, "Davet", 16), new TourStep("profile", "prof_tab_Cihazlar", R.string.tour_prof_devices_t, R.string.tour_prof_devices_b, "Cihazlar", 16), new TourStep("profile", "prof_tab_Imha", R.string.tour_prof_destroy_t, R.string.tour_prof_destroy_b, "Imha", 16), new TourStep("connection", "conn_tabs", R.string.tour_conn_t, R.string.tour_conn_b, null, 48), new TourStep("home", null, R.string.tour_finish_t, R.string.tour_finish_b, null, 48)});
    /**
     * Its default comes from LocalDefaultFactory; tourHighlight treats a null value as having no
     * controller.
     */
    public static final xs0 localTourState = new xs0(new LocalDefaultFactory((byte) 1), (byte) 0);
    public static final xs0 DEFAULT = localTourState;

    public static final ComposeElement tourHighlight(int changed, Composer composerArg, ComposeElement modifier, String targetKey) {
        ca0 composer = (ca0) composerArg;
        modifier.getClass();
        // The group opened here is closed with composer.p(false) on both return paths; a missing
        // close would leave the composer's groups unbalanced.
        composer.X(-52378294);
        TourController controller = (TourController)composer.j(localTourState);
        // With no controller, the modifier comes back unchanged and no callback is remembered.
        if (controller == null) {
            composer.p(false);
            return modifier;
        }
        boolean controllerChanged = composer.f(controller);
        // Determines whether targetKey may have changed. With changed = 0, keyBits is 48 and
        // composer.f(targetKey) decides. With changed = 0x20, keyBits is 16, so f is skipped and
        // the (changed & 0x30) == 32 test alone forces a new callback.
        int keyBits = changed & 0x70 ^ 0x30;
        boolean bl = controllerChanged | (keyBits > 32 && composer.f(targetKey) || (changed & 0x30) == 32);
        Object object = composer.L();
        yi4 empty = w90.a;
        // A new callback is stored when the controller or key changed, or when the slot still
        // holds w90.a; otherwise the remembered one is reused.
        if (bl || object == empty) {
            object = new TourAnchorCallback(controller, targetKey, (byte) 0);
            composer.h0(object);
        }
        kc4.c(controller, targetKey, (g71)object, composer);
        boolean controllerChanged2 = composer.f(controller);
        boolean bl2 = (keyBits > 32 && composer.f(targetKey) || (changed & 0x30) == 32) | controllerChanged2;
        Object object2 = composer.L();
        // The kind-1 callback follows the same reuse rule, and xd4.d attaches it to the modifier.
        if (bl2 || object2 == empty) {
            object2 = new TourAnchorCallback(controller, targetKey, (byte) 1);
            composer.h0(object2);
        }
        ComposeElement highlighted = xd4.d(modifier, (g71)object2);
        composer.p(false);
        return highlighted;
    }
}
