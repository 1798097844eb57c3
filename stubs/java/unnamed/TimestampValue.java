// Stand-in for a Compose value class over one long (renamed), boxed: the packed value (an offset, a time).
package unnamed;

public final class TimestampValue {
    public final long value;
    /** The same value under the name ValueMapper reads. */
    public final long packedValue;

    public TimestampValue(long value) {
        this.value = value;
        this.packedValue = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimestampValue && ((TimestampValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
