// Stand-in for the Kotlin standard library's Pair, read here as a frame's kind and payload.
package unnamed;

public final class DecryptedBody {
    public final Object kind;
    public final Object payload;

    public DecryptedBody(Object kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
