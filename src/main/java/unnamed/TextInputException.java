/*
 * A v2 messaging failure of a known kind (not_friend, bad_peer_key, text_size...); ErrorMapper turns
 * the kind into the text the user sees.
 */
package unnamed;

public final class TextInputException extends RuntimeException {
    public final String code;
    /** What the server sent with the kind (the members without v2 keys, for example), or null. */
    public final Object data;

    public TextInputException(String code) {
        this(code, null);
    }

    public TextInputException(String code, Object data) {
        super(code);
        this.code = code;
        this.data = data;
    }
}
