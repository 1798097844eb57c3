// Stand-in for the Compose runtime's PersistentCompositionLocalMap: the composition locals in force at a point of the tree.
package unnamed;

import java.util.HashMap;

/**
 * An unchanging map from a local (a LocalKey or a real androidx CompositionLocal) to its value.
 * CompositionLocalMap, CompositionLocals, LocalMap, LocalValues, ThemeDefaults and jh2 are
 * further names of it; every map the composer hands out is a jh2.
 */
public abstract class CompositionLocalsSnapshot {
    public static final jh2 EMPTY = new jh2(new HashMap<>());

    final HashMap<Object, Object> values;

    CompositionLocalsSnapshot(HashMap<Object, Object> values) {
        this.values = values;
    }

    public final Object get(Object local) {
        return this.values.get(local);
    }

    public final boolean containsKey(Object local) {
        return this.values.containsKey(local);
    }

    /** This map with the given ProvidedLocal or androidx ProvidedValue entries put over it. */
    public final jh2 plus(Object[] provided) {
        HashMap<Object, Object> next = new HashMap<>(this.values);
        for (Object entry : provided) {
            if (entry instanceof ProvidedLocal) {
                ProvidedLocal local = (ProvidedLocal) entry;
                if (local.canOverride || !next.containsKey(local.local)) {
                    next.put(local.local, local.value);
                }
            } else if (entry instanceof androidx.compose.runtime.ProvidedValue) {
                androidx.compose.runtime.ProvidedValue value = (androidx.compose.runtime.ProvidedValue) entry;
                if (value.getCanOverride() || !next.containsKey(value.getCompositionLocal())) {
                    next.put(value.getCompositionLocal(), value.getValue());
                }
            }
        }
        return new jh2(next);
    }

    /** This map with one more entry. */
    public final jh2 with(Object local, Object value) {
        HashMap<Object, Object> next = new HashMap<>(this.values);
        next.put(local, value);
        return new jh2(next);
    }
}
