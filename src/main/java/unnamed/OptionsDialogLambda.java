/*
 * The restart block of ConversationScreens.ShowOptionsDialog: composes the dialog again with the
 * same arguments and the caller's change bits.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionsDialogLambda implements Function2Block {
    public final boolean visible;
    public final List items;
    public final Function1 onSelect;
    public final ValueProvider onDismiss;
    /**
     * The caller's change bits, passed on with the lowest bit set on each invoke, since invoke
     * ignores its own second argument.
     */
    public final int changed;

    public OptionsDialogLambda(boolean z, List list, Function1 function1, ValueProvider valueProvider, int i) {
        this.visible = z;
        this.items = list;
        this.onSelect = function1;
        this.onDismiss = valueProvider;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes one ShowOptionsDialog call from the stored fields; the first argument
        // must be a Composer, or the cast throws ClassCastException.
        ConversationScreens.ShowOptionsDialog(this.visible, this.items, this.onSelect, this.onDismiss, (Composer) obj, this.changed | 1);
        return Unit.INSTANCE;
    }
}
