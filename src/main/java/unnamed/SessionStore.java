package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The v2 sessions by key id.
 */
public final class SessionStore {
    public final ConcurrentHashMap<Long, SessionKey> sessions = new ConcurrentHashMap<>();
}
