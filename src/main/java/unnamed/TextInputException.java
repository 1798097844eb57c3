/*
 * A v2 messaging failure of a known kind (not_friend, bad_peer_key, text_size...); ErrorMapper turns
 * the kind into the text the user sees.
 */
package unnamed;

public final class TextInputException extends RuntimeException {
    public final String code;

    public TextInputException(String code) {
        super(code);
        this.code = code;
    }
}
