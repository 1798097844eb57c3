// Local stand-in server for tests and the start example: the route table behind the JDK HTTP server.
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes are METHOD plus a path pattern whose {name} segments match one segment each, e.g.
 * get("/api/user/{username}", h). Route modules register themselves (see BootstrapRoutes); the
 * first matching route wins. An unknown path answers 404, a known path with another method 405.
 */
public final class Router implements HttpHandler {

    @FunctionalInterface
    public interface Handler {
        ApiResponse handle(ApiRequest request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** Fills params and answers true when the raw path segments fit the pattern. */
        boolean matches(String[] rawSegments, Map<String, String> params) {
            if (rawSegments.length != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                String want = segments[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    params.put(want.substring(1, want.length() - 1), decodeSegment(rawSegments[i]));
                } else if (!want.equals(decodeSegment(rawSegments[i]))) {
                    return false;
                }
            }
            return true;
        }
    }

    private final ServerState state;
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    public Router(ServerState state) {
        this.state = state;
    }

    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, handler));
        return this;
    }

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    /** Runs the matching handler; usable without any transport (direct tests). */
    public ApiResponse dispatch(ApiRequest request) {
        String[] raw = split(request.path);
        boolean pathKnown = false;
        ApiResponse response;
        Route found = null;
        for (Route route : routes) {
            request.pathParams.clear();
            if (route.matches(raw, request.pathParams)) {
                pathKnown = true;
                if (route.method.equals(request.method)) {
                    found = route;
                    break;
                }
            }
        }
        if (found == null) {
            request.pathParams.clear();
            response = pathKnown ? ApiResponse.error(405, "method not allowed") : ApiResponse.error(404, "not found");
        } else {
            try {
                response = found.handler.handle(request);
                if (response == null) {
                    response = new ApiResponse(204, null, null);
                }
            } catch (ApiResponse.TextFailure failure) {
                response = ApiResponse.text(failure.status, "text/plain; charset=utf-8", failure.getMessage());
            } catch (ApiResponse.Failure failure) {
                response = ApiResponse.error(failure.status, failure.getMessage());
            } catch (Exception e) {
                System.err.println("[elva-server] " + request.method + " " + request.path + " failed: " + e);
                e.printStackTrace();
                response = ApiResponse.error(500, "internal error");
            }
        }
        if (request.sessionCreated()) {
            response.header("Set-Cookie", state.sessions.cookieHeader(request.session()));
        }
        return response;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            ApiRequest request = new ApiRequest(state, exchange.getRequestMethod().toUpperCase(),
                    exchange.getRequestURI().getRawPath(), exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body);
            ApiResponse response = dispatch(request);
            Headers out = exchange.getResponseHeaders();
            for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
                for (String value : header.getValue()) {
                    out.add(header.getKey(), value);
                }
            }
            boolean noBody = response.body.length == 0 || response.status == 204 || response.status == 304
                    || "HEAD".equals(request.method);
            exchange.sendResponseHeaders(response.status, noBody ? -1 : response.body.length);
            if (!noBody) {
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(response.body);
                }
            }
        }
    }

    static String[] split(String path) {
        String trimmed = path == null ? "" : path;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/", -1);
    }

    /** Percent-decoding of one path segment; unlike form decoding, '+' stays '+'. */
    static String decodeSegment(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
