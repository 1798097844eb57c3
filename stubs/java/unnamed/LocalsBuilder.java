// Stand-in for the Compose runtime's PersistentCompositionLocalMap.Builder: a locals map under construction.
package unnamed;

import java.util.HashMap;

public final class LocalsBuilder {
    public CompositionLocalsSnapshot base;
    private final HashMap<Object, Object> values;

    public LocalsBuilder(CompositionLocalsSnapshot base) {
        this.base = base;
        this.values = new HashMap<>(base.values);
    }

    public void put(Object local, Object value) {
        this.values.put(local, value);
    }

    public jh2 build() {
        return new jh2(new HashMap<>(this.values));
    }
}
