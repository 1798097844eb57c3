/*
 * The unlocked v2 session the message mapper opens v2 frames with. So far it carries the pin store
 * of peers' v2 keys, against which a changed peer key is reported.
 */
package unnamed;

public final class KeyboardState {
    public final PeerKeyStore prefs;

    public KeyboardState(PeerKeyStore prefs) {
        this.prefs = prefs;
    }
}
