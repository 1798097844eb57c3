/*
 * Keeps the arguments of one composable call so the Compose runtime can replay it when that scope
 * restarts. kind picks which composable runs, and the generic fields are cast back to that
 * composable's parameter types.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Restart lambda of three composables of ComposeUtilsKt: kind 0 LabeledValue, kind 5
 * NotificationList, and kind 1 TitledRow (whose constructor takes no kind).
 */
public final class UpdateScopeLambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final ComposeModifier modifier;
    public final int changed;
    public final byte kind;

    public UpdateScopeLambda(Object first, Object second, Object third, ComposeModifier modifier, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /** TitledRow's: text, modifier, leading slot and trailing slot. */
    public UpdateScopeLambda(String text, ComposeModifier modifier, ComposableSlot leading, ComposableSlot trailing, int changed) {
        // TitledRow's two slots go into second and third and its modifier into its own field. Kind
        // 1 reaches the default branch.
        this(text, leading, trailing, modifier, changed, (byte) 1);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerState ui = (ComposerState) composer;
        switch (this.kind) {
            case 0:
                // changed | 1 passes the saved flags again with bit 0 set.
                ComposeUtilsKt.LabeledValue((String) this.first, (String) this.second, (UnitCallback) this.third, this.modifier, ui, this.changed | 1);
                break;
            case 5:
                ComposeUtilsKt.NotificationList((ArrayList) this.first, (Lambda1) this.second, (UnitCallback) this.third, this.modifier, ui, this.changed | 1);
                break;
            // Any kind other than 0 or 5 runs TitledRow.
            default:
                ComposeUtilsKt.TitledRow((String) this.first, this.modifier, (ComposableSlot) this.second, (ComposableSlot) this.third, ui, this.changed | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
