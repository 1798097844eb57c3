/*
 * Logs the server's answers to join_group (kind 0) and leave_group (kind 1) with the group's id;
 * the sink's joinedGroups is kept by whoever sends the request.
 */
package unnamed;

import android.util.Log;

public final class GroupEventListener implements SocketListener {
    public final byte kind;

    public GroupEventListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Object[] args) {
        Object arg = ArrayUtils.firstOrNull(args);
        String groupId = arg instanceof JsonMap ? ((JsonMap) arg).optString("group_id", "?") : "?";
        switch (this.kind) {
            case 0:
                Log.i("ElvaDexSocket", "gruba katıldı: " + groupId);
                return;
            default:
                Log.i("ElvaDexSocket", "gruptan ayrıldı: " + groupId);
                return;
        }
    }
}
