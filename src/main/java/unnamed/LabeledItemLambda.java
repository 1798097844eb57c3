/*
 * Kind 0: labeledItem's restart block: composes the row again with the same texts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledItemLambda implements Function2 {
    public final String label;
    public final String value;
    public final String extra;
    public final int changed;
    public final byte kind;

    /**
     * All five values are fixed at construction, so every run of invoke rebuilds the same row from
     * the same texts.
     */
    public LabeledItemLambda(String label, String value, String extra, int changed, byte kind) {
        this.label = label;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The three texts go through exactly as stored, and the flags go through with their lowest
        // bit set. The changedArg passed in is not consulted.
        BridgeScreensKt.labeledItem(this.label, this.value, this.extra, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
