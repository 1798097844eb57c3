/*
 * The peer directory of the open chats: the latest key information the server gave for each peer,
 * kept in an IdentityCache. The chat coordinator records a peer's keys each time a chat opens.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionWatcher {
    public final CoroutineScope scope;
    /** The chat state (SessionState) and the state provider; typed Object and cast where used. */
    public final Object chatState;
    public final Object session;
    public final IdentityCache cache;

    public ConnectionWatcher(CoroutineScope scope, Object chatState, Object session) {
        this.scope = scope;
        this.chatState = chatState;
        this.session = session;
        this.cache = new IdentityCache();
    }

    /** A null keys value forgets the peer. */
    public final void updateKeys(long peerId, Object keys) {
        IdentityCache cache = this.cache;
        synchronized (cache) {
            if (keys == null) {
                cache.entries.remove(peerId);
            } else {
                cache.entries.put(peerId, keys);
            }
        }
    }
}
