/*
 * showLabel's restart block: composes the label again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelUpdate implements Function2 {
    public final String text;
    public final z22 modifier;
    public final long textColor;
    /**
     * The flag bits of the original showLabel call. Invoke ORs in 1, so a stored 0 arrives as 1
     * and a stored 6 as 7.
     */
    public final int changed;

    public LabelUpdate(String text, z22 modifier, long textColor, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only the composer comes from the caller. Text, modifier, colour and flags are the stored
        // ones, and changedArg is not consulted.
        FieldComposablesKt.showLabel(this.text, this.modifier, this.textColor, (ca0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
