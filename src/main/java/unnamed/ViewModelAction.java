/*
 * The shell's reads and menu entries that take only the view model. Kinds 18 to 23 and 26 to 28
 * are the derived states of the open chat that HomeScreenContent heads its top bar with and hands
 * to the navigation graph; kinds 24 and 25 are the permanent menu's account entries (lock the
 * vault, log out). Kind 6 loads the profile last asked for again (FieldComposablesKt's retry).
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelAction implements ValueProvider, Action0, v61 {
    public final AppViewModel viewModel;
    public final byte kind;

    public ViewModelAction(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        AppViewModel vm = this.viewModel;
        ChatState chats = vm.chatController;
        switch (this.kind) {
            case 6: {
                String username = vm.profileState.requested;
                if (username != null) {
                    vm.openUserProfile(username);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // The open direct chat's username, the title's fallback when the peer has no name.
                ChatData chat = chats.currentDirect();
                return chat != null ? chat.peer.username : null;
            }
            case 19:
                return chats.currentGroup() != null;
            case 20: {
                // The open group's id: the title opens its manage screen.
                GroupData group = chats.currentGroup();
                return group != null ? Long.valueOf(group.id) : null;
            }
            case 21: {
                CommunityData community = chats.currentCommunity();
                return community != null ? community.community.name : null;
            }
            case 22: {
                GroupData group = chats.currentGroup();
                return group != null && group.memberNames != null ? group.memberNames.size() : 0;
            }
            case 23: {
                // The open community's id: the title opens its manage screen.
                CommunityData community = chats.currentCommunity();
                return community != null ? Long.valueOf(community.community.id) : null;
            }
            case 24:
                ShellAccountActions.lockVault(vm);
                return Unit.INSTANCE;
            case 25:
                ShellAccountActions.logout(vm);
                return Unit.INSTANCE;
            case 26: {
                ChatData chat = chats.currentDirect();
                return chat != null ? new ChatPeer(chat.peer.peerId, chat.peer.getName()) : null;
            }
            case 27: {
                ChatData chat = chats.currentDirect();
                return chat != null ? chat.peer.getName() : null;
            }
            case 28: {
                ChatData chat = chats.currentDirect();
                return chat != null ? Long.valueOf(chat.peer.peerId) : null;
            }
            default:
                throw new IllegalStateException("no view model action of kind " + this.kind);
        }
    }

    @Override
    public final Object invoke() {
        return getValue();
    }

    @Override
    public final Object a() {
        return getValue();
    }
}
