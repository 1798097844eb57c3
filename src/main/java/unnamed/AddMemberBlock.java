/*
 * Restarts CommunityComposables.addMemberSheet with the same arguments (kind 15).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddMemberBlock implements Function2 {
    public final byte kind;
    /**
     * The flags of the first call. At 270 they are passed with bit 0 forced on, so 4 becomes 5.
     */
    public final int changed;
    public final CommunityState state;
    public final g71 sink;

    public AddMemberBlock(byte kind, int changed, CommunityState state, g71 sink) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // invoke ignores its own changedArg and uses the stored value. The composer arrives as
        // Object and is cast to ca0.
        CommunityComposables.addMemberSheet(this.state, this.sink, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
