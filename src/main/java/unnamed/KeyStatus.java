/*
 * Whether this device holds the signed-in account's keys: the unlocked key bundle (v1) and the v2
 * key record. The view model makes it once (keyState).
 */
package unnamed;

public final class KeyStatus {
    public final ElvaDexSession session;

    public KeyStatus(ElvaDexSession session) {
        this.session = session;
    }
}
