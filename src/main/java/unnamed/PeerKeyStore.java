/*
 * The pins of peers' v2 keys, kept in shared preferences: the pin of a peer's keys as last
 * confirmed is stored under keyFor(peer id); legacyKeyFor(peer id) is the entry of the older pin
 * format, removed when a v2 pin is written. evaluate is the key check made before a send.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PeerKeyStore implements PeerChecker {
    public final SharedPreferences prefs;

    public PeerKeyStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final String keyFor(long peerId) {
        return "pin_v2_" + peerId;
    }

    public final String legacyKeyFor(long peerId) {
        return "pin_" + peerId;
    }

    /**
     * A peer pinned with v2 keys that now shows none (or any peer without v2 keys when strict) is a
     * downgrade, and keys that differ from the pin are a changed key; both refuse the send. Usable
     * keys go through the v2 session when one is open here (ModeSingleton.secondary), otherwise the
     * send is allowed as it is (ModeSingleton.primary).
     */
    @Override
    public final BaseMode evaluate(long peerId, PeerV2Keys keys, boolean hasSession, boolean strict) {
        String pinned = this.prefs.getString(keyFor(peerId), null);
        if (keys == null || !keys.hasValidV2Keys()) {
            if (strict || pinned != null) {
                return new ReasonMode(CompatReason.DowngradeDetected);
            }
            return ModeSingleton.primary;
        }
        if (pinned != null && !pinned.equals(PeerKeyCodec.encode(keys))) {
            return new ReasonMode(CompatReason.V2KeyChanged);
        }
        return hasSession ? ModeSingleton.secondary : ModeSingleton.primary;
    }
}
