/*
 * Judges a peer's v2 keys against what this device has pinned for that peer: allowed
 * (ModeSingleton.primary), to be sent through the v2 session (ModeSingleton.secondary), or refused
 * with a reason (ReasonMode). hasSession tells whether a v2 session is open here; strict refuses
 * peers without v2 keys.
 */
package unnamed;

public interface PeerChecker {
    BaseMode evaluate(long peerId, PeerV2Keys keys, boolean hasSession, boolean strict);
}
