/*
 * What a tunnel link names: its kind ("dm" or "group"), the member ids and, for a group, its id.
 */
package unnamed;

import java.util.ArrayList;

public final class TunnelInfo {
    public final String kind;
    public final ArrayList memberIds;
    public final Long groupId;

    public TunnelInfo(String kind, ArrayList memberIds, Long groupId) {
        this.kind = kind;
        this.memberIds = memberIds;
        this.groupId = groupId;
    }
}
