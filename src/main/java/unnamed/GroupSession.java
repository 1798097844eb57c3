/*
 * The group helper of the view model: it works over the shared MessageApi, ChatSink, chat state
 * and message mapper, and reaches the view model through its WorkProvider. members holds the open
 * group's members' v2 keys by member id (the send check of AppViewModel.sendFile reads it). resend
 * queues a group message to go out again; outbox is that queue, in order, for the group send.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GroupSession {
    public final CoroutineScope scope;
    public final Object api;
    public final Object sink;
    public final ChatState state;
    public final Object mapper;
    public final WorkProvider work;
    public final Map members;
    public final MutableStateFlow outbox;

    public GroupSession(CoroutineScope scope, Object api, Object sink, ChatState state, Object mapper, WorkProvider work) {
        this.scope = scope;
        this.api = api;
        this.sink = sink;
        this.state = state;
        this.mapper = mapper;
        this.work = work;
        this.members = new LinkedHashMap();
        this.outbox = StateFlowKt.MutableStateFlow(new ArrayList());
    }

    /** The data-class defaults form of send; the quote and the silent flag are not used here. */
    public static void resend(GroupSession session, GroupData group, String text, Object quote, Object silent, int mask) {
        session.send(group.id, text);
    }

    public final void send(long groupId, String text) {
        List queued = new ArrayList((List) this.outbox.getValue());
        queued.add(new CipherOutput(groupId, text));
        this.outbox.setValue(queued);
    }
}
