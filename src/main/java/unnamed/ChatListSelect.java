/*
 * A chat list row's click (SidebarParts.ChatList hands it the chat's id, which is the peer's id):
 * the conversation with that peer opens (AppViewModel.openPeer) and the shell moves to the chat
 * route.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ChatListSelect implements Function4id {
    public final AppViewModel viewModel;
    public final AppNavController navigator;

    public ChatListSelect(AppViewModel viewModel, AppNavController navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object id) {
        long peerId = (Long) id;
        List conversations = (List) this.viewModel.notificationManager.getConversations().getValue();
        for (Object item : conversations) {
            Conversation conversation = (Conversation) item;
            if (conversation.peer.peerId == peerId) {
                this.viewModel.openPeer(conversation.peer);
                this.navigator.navigate("chat");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
