/*
 * Where the shell hands a chat to be opened for a tunnel link (SuspendActionTask kind 12): a group
 * or a friend, with the link that named it. The view model's opener opens it (AppViewModel sets
 * it: openGroup for the group queue, openPeer for the friend queue).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChatOpenQueue {
    public Function1 opener;

    public final void enqueue(Object chat, TunnelInfo link) {
        this.opener.invoke(chat);
    }
}
