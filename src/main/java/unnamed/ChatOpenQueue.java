/*
 * Where the shell hands a chat to be opened for a tunnel link (SuspendActionTask kind 12): a group
 * or a friend, with the link that named it. The latest request waits in requests until the chat
 * side takes it.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatOpenQueue {
    /** The waiting request as a Pair of the chat (GroupInfo or Friend) and its TunnelInfo, or null. */
    public final MutableStateFlow requests = StateFlowKt.MutableStateFlow(null);

    public final void enqueue(Object chat, TunnelInfo link) {
        this.requests.setValue(new Pair(chat, link));
    }
}
