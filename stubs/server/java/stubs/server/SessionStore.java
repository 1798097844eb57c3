// Local stand-in server for tests and the start example: the cookie sessions, in memory.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionStore {
    /** Name of the session cookie the server sets. */
    public static final String COOKIE = "session";

    private final Map<String, Session> byId = new ConcurrentHashMap<>();

    public Session open() {
        Session session = new Session(ServerState.randomToken(32));
        byId.put(session.id, session);
        return session;
    }

    public Session find(String id) {
        return id == null ? null : byId.get(id);
    }

    public void remove(String id) {
        if (id != null) {
            byId.remove(id);
        }
    }

    /** Every session signed in as the user (for "log out everywhere"). */
    public List<Session> forUser(long userId) {
        List<Session> out = new ArrayList<>();
        for (Session session : byId.values()) {
            Long owner = session.userId;
            if (owner != null && owner == userId) {
                out.add(session);
            }
        }
        return out;
    }

    public String cookieHeader(Session session) {
        return COOKIE + "=" + session.id + "; Path=/; HttpOnly; SameSite=Lax";
    }
}
