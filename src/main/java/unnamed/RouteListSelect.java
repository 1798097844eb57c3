/*
 * A list row's click (SidebarParts.ChatList hands it the row's id), chosen by kind: 0 opens the
 * group (AppViewModel.openGroup), 1 opens the community (AppViewModel.openCommunity), 2 opens the
 * conversation with the row's peer (AppViewModel.openPeer). Each way the shell then moves to the
 * chat route. Kind 3 (a community found while discovering) joins that community and stays on the
 * list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class RouteListSelect implements Function4id {
    public final AppViewModel viewModel;
    public final AppNavController navigator;
    public final byte kind;

    public RouteListSelect(AppViewModel viewModel, AppNavController navigator, byte kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        long rowId = (Long) id;
        if (this.kind == 0) {
            if (this.viewModel.openGroup(rowId)) {
                this.navigator.navigate("chat");
            }
        } else if (this.kind == 3) {
            this.viewModel.joinCommunity(rowId);
        } else if (this.kind == 1) {
            this.viewModel.openCommunity(rowId);
            this.navigator.navigate("chat");
        } else {
            List conversations = (List) this.viewModel.notificationManager.getConversations().getValue();
            for (Object item : conversations) {
                Conversation conversation = (Conversation) item;
                if (conversation.peer.peerId == rowId) {
                    this.viewModel.openPeer(conversation.peer);
                    this.navigator.navigate("chat");
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
