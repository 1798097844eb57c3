// Stand-in for Navigation Compose's DialogHost restart lambda: composes UiHelpers.DialogHost again with the same arguments.
package unnamed;

import kotlin.Unit;

public final class DialogHostRestart implements Function2Block {
    public final DialogNavigator navigator;
    public final int flags;
    public final byte kind;

    public DialogHostRestart(DialogNavigator navigator, int flags, byte kind) {
        this.navigator = navigator;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiHelpers.DialogHost(this.navigator, (ViewModel) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
