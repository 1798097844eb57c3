// Local stand-in server for tests and the start example: one HTTP request as the route handlers see it.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Transport-neutral: the router builds it from the JDK server's exchange. session() finds the
 * session named by the cookie, or opens one and has the router set the cookie on the answer.
 */
public final class ApiRequest {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    /** Lower-case header name to values. */
    public final Map<String, List<String>> headers;
    public final Map<String, String> cookies;
    public final byte[] body;
    /** Values of {name} segments of the matched route pattern. */
    public final Map<String, String> pathParams = new LinkedHashMap<>();

    final ServerState state;
    private Session session;
    private boolean sessionCreated;
    private JsonNode json;

    public ApiRequest(ServerState state, String method, String path, String rawQuery,
                      Map<String, List<String>> headers, byte[] body) {
        this.state = state;
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        Map<String, List<String>> lower = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        lower.putAll(headers);
        this.headers = Collections.unmodifiableMap(lower);
        this.cookies = parseCookies(this.headers.get("Cookie"));
        this.body = body == null ? new byte[0] : body;
    }

    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String param(String name) {
        return pathParams.get(name);
    }

    /** The body as JSON; an empty body is an empty object. */
    public JsonNode json() {
        if (json == null) {
            json = Json.parse(body);
        }
        return json;
    }

    /** The caller's session, opened on first use when the cookie names none (or an unknown one). */
    public Session session() {
        if (session == null) {
            session = state.sessions.find(cookies.get(SessionStore.COOKIE));
            if (session == null) {
                session = state.sessions.open();
                sessionCreated = true;
            }
        }
        return session;
    }

    /** The session named by the cookie, without opening one. */
    public Session existingSession() {
        if (session == null) {
            session = state.sessions.find(cookies.get(SessionStore.COOKIE));
        }
        return session;
    }

    boolean sessionCreated() {
        return sessionCreated;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    static Map<String, String> parseCookies(List<String> cookieHeaders) {
        Map<String, String> out = new LinkedHashMap<>();
        if (cookieHeaders == null) {
            return out;
        }
        for (String header : cookieHeaders) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    out.putIfAbsent(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
        return out;
    }
}
