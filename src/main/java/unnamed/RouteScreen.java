/*
 * One route's screen in the shell's graph, composed as (back stack entry, composer, changed).
 * Each route shows the screen the tree holds for it; while that screen is not built, the route
 * shows its section's existing header and empty state (ScreenContentLambda's kinds): the chat list
 * (7, 8) on home and conversations, the empty groups (16) and
 * communities (18), and the own profile's header (26). The other routes (user-profile, verify,
 * group-verify, connection, the manage screens, chat) show nothing yet. The add-friend route
 * shows its search screen (AddFriendScreen).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RouteScreen implements Function3 {
    public final NavGraphSetup graph;
    public final String route;

    public RouteScreen(NavGraphSetup graph, String route) {
        this.graph = graph;
        this.route = route;
    }

    /** The ScreenContentLambda kinds a route shows, in order. */
    public static byte[] sectionsOf(String route) {
        switch (route) {
            case "home":
            case "conversations":
                return new byte[] {7, 8};
            case "groups":
                return new byte[] {16};
            case "communities":
                return new byte[] {18};
            case "profile":
                return new byte[] {26};
            default:
                return new byte[0];
        }
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceableGroup(1126427436);
        if (this.route.equals("add-friend")) {
            AddFriendScreen.content(this.graph.viewModel, composer);
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        for (byte kind : sectionsOf(this.route)) {
            new ScreenContentLambda(kind).invoke(new EndpointPair(), composer, 0);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
