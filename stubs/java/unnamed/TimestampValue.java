// Stand-in for a Compose value class over one long (renamed), boxed: the packed value.
package unnamed;

public final class TimestampValue {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}
