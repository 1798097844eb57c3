/*
 * Wraps a string value with a one-byte tag, passed unchanged to Tagged.
 */
package unnamed;

public final class TaggedString extends Tagged {

    public TaggedString(String value, byte tag) {
        super(value, tag);
    }
}
