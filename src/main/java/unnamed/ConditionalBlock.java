/*
 * Restarts CommunityComposables.labeledActionRow with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalBlock implements Function2 {
    public final CommunityState state;
    public final String label;
    /**
     * count is nullable and goes to labeledActionRow as given, null included.
     */
    public final Integer count;
    public final boolean enabled;
    public final g71 sink;
    public final int changed;

    public ConditionalBlock(CommunityState state, String label, Integer count, boolean enabled, g71 sink, int changed) {
        this.state = state;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
        this.sink = sink;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Each restart calls labeledActionRow again with the captured state, label, count, enabled
        // flag and sink, plus the stored mask with its low bit set; the composer must be a ca0,
        // and the second argument is never read.
        CommunityComposables.labeledActionRow(this.state, this.label, this.count, this.enabled, this.sink, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
