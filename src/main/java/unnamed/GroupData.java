/*
 * An open group as its incoming messages are decrypted against it: member names and member
 * signing keys (SignerKeys), both by member id.
 */
package unnamed;

import java.util.Map;

public final class GroupData {
    public final Map memberNames;
    public final Map memberKeys;

    public GroupData(Map memberNames, Map memberKeys) {
        this.memberNames = memberNames;
        this.memberKeys = memberKeys;
    }
}
