/*
 * Base for handlers, sharing one no-op instance; onEvent only rejects a null message.
 */
package unnamed;

public abstract class BaseHandler
{
    public static final DefaultHandler NO_OP = new DefaultHandler();

    /**
     * Sends code 8 without a payload to the sink.
     */
    public void write(final MessageSink sink) {
        sink.send(8, null);
    }

    public void onEvent(final MessageSource from, final Message message) {
        if (message == null) {
            throw new NullPointerException("message");
        }
    }
}
