// Local stand-in server for tests and the start example: one HTTP answer (status, headers, body).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiResponse {
    public final int status;
    /** Header name to values; a name may repeat (Set-Cookie). */
    public final Map<String, List<String>> headers = new LinkedHashMap<>();
    public final byte[] body;

    public ApiResponse(int status, String contentType, byte[] body) {
        this.status = status;
        this.body = body == null ? new byte[0] : body;
        if (contentType != null) {
            header("Content-Type", contentType);
        }
    }

    public ApiResponse header(String name, String value) {
        headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        return this;
    }

    public static ApiResponse json(int status, Object value) {
        return new ApiResponse(status, "application/json; charset=utf-8", Json.writeBytes(value));
    }

    public static ApiResponse ok(Object value) {
        return json(200, value);
    }

    /** The error shape the client reads: {"ok": false, "error": "..."}. */
    public static ApiResponse error(int status, String message) {
        return json(status, Json.map("ok", false, "error", message));
    }

    public static ApiResponse text(int status, String contentType, String text) {
        return new ApiResponse(status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    public static ApiResponse redirect(String location) {
        return new ApiResponse(302, null, null).header("Location", location);
    }

    /** Thrown by a handler to answer with an error status; the router turns it into error(). */
    public static class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final class BadRequest extends Failure {
        private static final long serialVersionUID = 1L;

        public BadRequest(String message) {
            super(400, message);
        }
    }

    /** A failure the router answers as plain text (the API's authentication refusal). */
    public static final class TextFailure extends Failure {
        private static final long serialVersionUID = 1L;

        public TextFailure(int status, String message) {
            super(status, message);
        }
    }
}
