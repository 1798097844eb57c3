// Stand-in for the Compose runtime's SnapshotStateMap (mutableStateMapOf) under the name AvatarComponents gives it: a map whose reads and writes are snapshot state.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class EmptySentinel {
    private final SnapshotStateMap<Object, Object> map = SnapshotStateKt.mutableStateMapOf();

    public Object get(Object key) {
        return this.map.get(key);
    }

    public Object put(Object key, Object value) {
        return this.map.put(key, value);
    }
}
