/*
 * A CancellationException that carries an ErrorDetail reason beside its message; the reason field
 * is transient, so Java serialization skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChatCancellationException extends CancellationException {
    public final transient ErrorDetail reason;

    public ChatCancellationException(String message, ErrorDetail reason) {
        super(message);
        this.reason = reason;
    }

}
