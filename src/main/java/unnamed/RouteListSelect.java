/*
 * A list row's click (SidebarParts.ChatList hands it the row's id), chosen by kind: 0 opens the
 * group (any open chat closes, the group becomes the open one under its name and its members are
 * read into it, StateProvider.refreshGroupMembers; GroupSyncJob then loads its history and joins
 * its room), 1 opens the community (AppViewModel.openCommunity), 2 opens the conversation with
 * the row's peer (AppViewModel.openPeer). Each way the shell then moves to the chat route. Kind 3
 * (a community found while discovering) joins that community and stays on the list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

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
            List groups = (List) ((StateFlow) this.viewModel.viewModelHelper.session).getValue();
            for (Object item : groups != null ? groups : Collections.emptyList()) {
                GroupInfo info = (GroupInfo) item;
                if (info.id == rowId) {
                    ChatState state = this.viewModel.chatController;
                    state.reset(false, false);
                    GroupData group = new GroupData(info.id, Collections.emptyList());
                    group.name = info.name;
                    state.setCurrentGroup(group);
                    ((StateProvider) state.getProvider()).refreshGroupMembers(group);
                    GroupSessionSyncKt.open(this.viewModel.groupController, group);
                    this.navigator.navigate("chat");
                    break;
                }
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
