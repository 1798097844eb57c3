/*
 * The group helper of the view model: it works over the shared MessageApi, ChatSink, chat state
 * and message mapper, and reaches the view model through its WorkProvider. members holds the open
 * group's members' v2 keys by member id (the send check of AppViewModel.sendFile reads it). resend
 * and send send a text to the open group.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

import org.elvadex.app.R;

public final class GroupSession {
    public final CoroutineScope scope;
    public final Object api;
    public final Object sink;
    public final ChatState state;
    public final Object mapper;
    public final WorkProvider work;
    public final Map members;

    public GroupSession(CoroutineScope scope, Object api, Object sink, ChatState state, Object mapper, WorkProvider work) {
        this.scope = scope;
        this.api = api;
        this.sink = sink;
        this.state = state;
        this.mapper = mapper;
        this.work = work;
        this.members = new LinkedHashMap();
    }

    /** The data-class defaults form of send; the quote and the silent flag are not used here. */
    public static void resend(GroupSession session, GroupData group, String text, Object quote, Object silent, int mask) {
        session.send(group.id, text);
    }

    /**
     * Sends text to the open group groupId as the app's group send does (ChatActionTask kind 0):
     * sealed for its members and the own account, whose own keys win.
     */
    public final void send(long groupId, String text) {
        AppViewModel owner = this.work.owner;
        GroupData group = this.state.currentGroup();
        PublicKeyBundle myKeys = owner.appContainer.getPublicKeys();
        Long userId = owner.appContainer.getUserId();
        if (group == null || group.id != groupId) {
            this.state.showError(StringResources.get(R.string.e_group_not_loaded));
        } else if (myKeys == null || userId == null) {
            this.state.showError(StringResources.get(R.string.e_vault_locked_relogin));
        } else {
            Map recipients = new LinkedHashMap(group.recipientKeys);
            recipients.put(userId, myKeys);
            CoroutineLauncher.launch(this.scope, null, null, new SpeechSession(owner, group, text, recipients, null, (byte) 7), 3);
        }
    }
}
