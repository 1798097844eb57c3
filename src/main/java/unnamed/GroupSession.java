/*
 * The group helper of the view model: it works over the shared MessageApi, ChatSink, chat state
 * and message mapper, and reaches the view model through its WorkProvider. members holds the open
 * group's members' v2 keys by member id (the send check of AppViewModel.sendFile reads it). resend
 * and send send a text, and the reply it answers, to the open group.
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

    /**
     * The data-class defaults form of send: bit 4 of mask leaves the quote (the reply) out, bit 8
     * the silent flag, which every caller leaves at its default; no send in the tree is silent.
     */
    public static void resend(GroupSession session, GroupData group, String text, Object quote, Object silent, int mask) {
        session.send(group.id, text, (mask & 4) != 0 ? null : (ChatSettings) quote);
    }

    /**
     * Sends text to the open group groupId as the app's group send does (ChatActionTask kind 0):
     * sealed for its members and the own account, whose own keys win; a reply carries quote.
     */
    public final void send(long groupId, String text, ChatSettings quote) {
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
            CoroutineLauncher.launch(this.scope, null, null, new SpeechSession(owner, group, text, recipients, quote, null, (byte) 7), 3);
        }
    }
}
