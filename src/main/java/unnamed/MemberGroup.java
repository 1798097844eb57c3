/*
 * MemberSelection variant that wraps a raw map of member keys. equals, hashCode and toString all
 * delegate to that map, so two groups are equal exactly when their maps are equal, whatever Map
 * implementation holds them.
 */
package unnamed;

import java.util.Map;

public final class MemberGroup extends MemberSelection {
    public final Map memberKeys;

    public MemberGroup(Map map) {
        this.memberKeys = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MemberGroup) && this.memberKeys.equals(((MemberGroup) obj).memberKeys);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.memberKeys.hashCode();
    }

    @Override
    public final String toString() {
        return "Group(memberKeys=" + this.memberKeys + ")";
    }
}
