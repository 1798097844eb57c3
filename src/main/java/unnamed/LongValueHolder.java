/*
 * An immutable bn0 subtype that carries a single long.
 */
package unnamed;

public final class LongValueHolder
extends bn0 {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }
}
