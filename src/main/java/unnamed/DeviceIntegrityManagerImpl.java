/*
 * Kind 5: GroupNameEditor's save button: renames the managed group to the name typed.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceIntegrityManagerImpl implements Supplier {
    public final CoroutineScope scope;
    public final Sink sink;
    /**
     * The field state holds the name text and is read as a String on each save.
     */
    public final StringState name;
    public final byte kind;

    public DeviceIntegrityManagerImpl(CoroutineScope scope, Sink sink, StringState name, byte kind) {
        this.scope = scope;
        this.sink = sink;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The name is read at click time, so the rename gets whatever the field holds then. An
        // empty string is passed on as is, with no check here.
        this.sink.renameGroup((String) this.name.getValue());
        return Unit.INSTANCE;
    }
}
