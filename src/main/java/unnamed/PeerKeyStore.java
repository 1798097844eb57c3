/*
 * The pins of peers' v2 keys, kept in shared preferences: the pin of a peer's keys as last
 * confirmed is stored under keyFor(peer id).
 */
package unnamed;

import android.content.SharedPreferences;

public final class PeerKeyStore {
    public final SharedPreferences prefs;

    public PeerKeyStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final String keyFor(long peerId) {
        return "pin_v2_" + peerId;
    }
}
