// Stand-in for Compose UI's SemanticsPropertyReceiver (renamed): sets one semantics property.
package unnamed;

public interface c43 {
    void a(Object key, Object value);
}
