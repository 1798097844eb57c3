// Stand-in for a Compose state that takes a packed long value (renamed).
package unnamed;

public interface TimestampSink {
    void update(long value);
}
