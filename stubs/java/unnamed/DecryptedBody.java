// Stand-in for the Kotlin standard library's Pair, read here as a frame's kind and payload, or as a message's text and quote.
package unnamed;

public final class DecryptedBody extends CipherOutput {
    public final Object kind;
    public final Object payload;
    /** The same two values under the names ChatMessageMapper reads them by. */
    public final Object text;
    public final Object settings;

    public DecryptedBody(Object kind, Object payload) {
        super(kind, payload);
        this.kind = kind;
        this.payload = payload;
        this.text = kind;
        this.settings = payload;
    }
}
