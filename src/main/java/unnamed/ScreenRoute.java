/*
 * The menu destinations of the signed-in shell, in menu order. ConversationScreens finds the
 * current one by route in ALL; routes not listed here (chat, verify, manage screens...) have none.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.elvadex.app.R;

public final class ScreenRoute extends Destination {
    /** The companion; ALL is what callers read through it. */
    public static final Object INSTANCE = new Object();
    public static final ScreenRoute HOME = new ScreenRoute("home", R.string.home);
    public static final ScreenRoute CONVERSATIONS = new ScreenRoute("conversations", R.string.messages);
    public static final ScreenRoute ADD_FRIEND = new ScreenRoute("add-friend", R.string.add_friend);
    public static final ScreenRoute GROUPS = new ScreenRoute("groups", R.string.groups);
    public static final ScreenRoute COMMUNITIES = new ScreenRoute("communities", R.string.communities);
    public static final ScreenRoute PROFILE = new ScreenRoute("profile", R.string.profile);
    public static final ScreenRoute CONNECTION = new ScreenRoute("connection", R.string.connection_settings);
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(HOME, CONVERSATIONS, ADD_FRIEND, GROUPS, COMMUNITIES, PROFILE, CONNECTION));

    public ScreenRoute(String route, int titleRes) {
        super(route, titleRes);
    }
}
