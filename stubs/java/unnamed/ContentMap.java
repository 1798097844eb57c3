// Stand-in for AndroidX collection's MutableScatterMap as AnimatedContent uses it: state to composable content, with its size as a field.
package unnamed;

import java.util.LinkedHashMap;

public final class ContentMap {
    public int size;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return this.map.get(key);
    }

    public void put(Object key, Object value) {
        this.map.put(key, value);
        this.size = this.map.size();
    }

    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    public void clear() {
        this.map.clear();
        this.size = 0;
    }
}
