package unnamed;

/**
 * How a peer's identity compares with the one the trust store holds: first seen, unchanged, or
 * changed since it was stored.
 */
public enum EncryptionState {
    New,
    Same,
    Changed
}
