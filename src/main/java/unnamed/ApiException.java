/*
 * A failed server call: the HTTP status (0 when no answer came), the message to show, and whether
 * the server said the session is gone, so callers can send the user back to sign-in.
 */
package unnamed;

public final class ApiException extends RuntimeException {
    public final int code;
    public final String errorMessage;
    public final boolean sessionExpired;

    public ApiException(int code, String errorMessage, boolean sessionExpired) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.sessionExpired = sessionExpired;
    }

    /** The server no longer accepts the session (a 401), so the user has to sign in again. */
    public boolean isUnauthorized() {
        return this.sessionExpired;
    }

    /** The HTTP status under the name the v2 key code reads. */
    public int getStatusCode() {
        return this.code;
    }
}
