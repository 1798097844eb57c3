/*
 * The server's reply to a message send: ok, the stored id, the message id, timestamp, error,
 * upload id and the ids it touched.
 */
package unnamed;

import java.util.List;

public final class StatusReply {
    public final boolean ok;
    public final Long id;
    public final String msgId;
    public final String timestamp;
    public final String error;
    public final String uploadId;
    public final List ids;

    public StatusReply(boolean ok, Long id, String msgId, String timestamp, String error, String uploadId, List ids) {
        this.ok = ok;
        this.id = id;
        this.msgId = msgId;
        this.timestamp = timestamp;
        this.error = error;
        this.uploadId = uploadId;
        this.ids = ids;
    }
}
