package unnamed;

/**
 * Where ComposeUtils.decryptWithSession finds the sender's session: a store and the key id the
 * session is kept under.
 */
public final class KeyContext {
    public final Object store;
    public final long keyId;

    public KeyContext(SessionStore store, long keyId) {
        this.store = store;
        this.keyId = keyId;
    }
}
