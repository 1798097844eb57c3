/*
 * The signed-in shell's navigation graph: each route of the shell and the screen the tree holds
 * for it (RouteScreen). It keeps what HomeScreenContent hands it (the view model, the navigator,
 * the options dialog's flag, the context and the open chat's derived states) for the screens
 * that take them.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class NavGraphSetup implements OneArgFunction {
    /** The shell's routes, in the order the graph lists them; the start route is home. */
    public static final String[] ROUTES = {"home", "conversations", "add-friend", "groups", "communities", "profile",
            "user-profile", "verify", "group-verify", "connection", "group-manage/{id}", "community-manage/{id}", "chat"};

    public final AppViewModel viewModel;
    public final AppNavController navigator;
    public final WritableState isExpanded;
    public final Context context;
    public final ObservableState chatPeerName;
    public final ObservableState chatPeerNumberKey;
    public final ObservableState chatIsGroup;
    public final ObservableState groupId;
    public final ObservableState groupMemberCount;
    public final ObservableState communityId;

    public NavGraphSetup(AppViewModel viewModel, AppNavController navigator, WritableState isExpanded, Context context,
            ObservableState chatPeerName, ObservableState chatPeerNumberKey, ObservableState chatIsGroup,
            ObservableState groupId, ObservableState groupMemberCount, ObservableState communityId) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.isExpanded = isExpanded;
        this.context = context;
        this.chatPeerName = chatPeerName;
        this.chatPeerNumberKey = chatPeerNumberKey;
        this.chatIsGroup = chatIsGroup;
        this.groupId = groupId;
        this.groupMemberCount = groupMemberCount;
        this.communityId = communityId;
    }

    @Override
    public final Object invoke(Object builderArg) {
        NavGraphBuilder builder = (NavGraphBuilder) builderArg;
        for (String route : ROUTES) {
            builder.composable(route, new RouteScreen(this, route));
        }
        return Unit.INSTANCE;
    }
}
