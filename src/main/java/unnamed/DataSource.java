/*
 * Read-only contract: a count, an index, a map view and invalidation. Only the fallback has a
 * default, which is null.
 */
package unnamed;

import java.util.Map;

public interface DataSource {
    int getCount();
    int getIndex();
    default UnaryFunction getFallback() { return null; }
    Map asMap();
    void invalidate();
}
