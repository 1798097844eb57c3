/*
 * Two socket listeners in one class. Built with (sink, socket) it handles connect: the connection is
 * marked up, the drop notice is re-armed, and the socket joins the user's room and the groups it had
 * joined with the current session token. Built with (event, sink) it relays a device or root-reset
 * event into the sink's deviceEvents stream, tagged with the event's name under "event".
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class SocketRelayListener implements SocketListener {
    public final Object first;
    public final Object second;
    /**
     * 0 for the connect listener, 1 for a relay.
     */
    public final byte kind;

    public SocketRelayListener(ChatSink sink, SessionSocket socket) {
        this.first = sink;
        this.second = socket;
        this.kind = 0;
    }

    public SocketRelayListener(String event, ChatSink sink) {
        this.first = event;
        this.second = sink;
        this.kind = 1;
    }

    @Override
    public void handle(Object[] args) {
        switch (this.kind) {
            case 0: {
                ChatSink sink = (ChatSink) this.first;
                SessionSocket socket = (SessionSocket) this.second;
                Log.i("ElvaDexSocket", "bağlandı");
                sink.dropReported = false;
                sink.lastError = null;
                sink.connection.post(new SocketStatus(null, true, false));
                String token = sink.sessionToken;
                if (token == null) {
                    return;
                }
                JsonPayload payload = new JsonPayload();
                payload.putString(token, "token");
                socket.emit("join", payload);
                // Group rooms do not survive a reconnect on the server, so each is joined again.
                ArrayList<Long> groups;
                synchronized (sink.joinedGroups) {
                    groups = new ArrayList<>(sink.joinedGroups);
                }
                for (Long groupId : groups) {
                    JsonPayload join = new JsonPayload();
                    join.putLong(groupId, "group_id");
                    join.putString(token, "token");
                    socket.emit("join_group", join);
                }
                return;
            }
            default: {
                String event = (String) this.first;
                ChatSink sink = (ChatSink) this.second;
                Object arg = ArrayUtils.firstOrNull(args);
                JsonPayload payload = new JsonPayload();
                if (arg instanceof JsonMap) {
                    payload.entries.putAll(((JsonMap) arg).entries);
                }
                payload.putString(event, "event");
                ChatSink.dispatch(sink.deviceEvents, payload, event);
                return;
            }
        }
    }
}
