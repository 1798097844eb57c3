/*
 * showLargeTextField's restart block: composes the field again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LargeFieldRestart implements Function2 {
    public final String text;
    /**
     * Handed back unchanged, so the re-run field keeps the handler the original call was given.
     */
    public final g71 onValueChange;
    public final z22 modifier;
    public final String hint;
    /**
     * Passed through as is as the field's height argument.
     */
    public final float height;
    public final int changed;

    public LargeFieldRestart(String text, g71 onValueChange, z22 modifier, String hint, float height, int changed) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.hint = hint;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Rebuilds the call from the stored fields, and only the composer is new. The changed bits
        // gain their lowest bit, so 2 becomes 3.
        FieldComposablesKt.showLargeTextField(this.text, this.onValueChange, this.modifier, this.hint, this.height,
                (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
