// Stand-in for Navigation Compose's DialogHost dismiss lambda: dismisses the dialog of one back stack entry.
package unnamed;

import kotlin.Unit;

public final class DismissDialogAction implements Action0 {
    public final DialogNavigator navigator;
    public final BackStackEntry entry;
    public final byte kind;

    public DismissDialogAction(DialogNavigator navigator, BackStackEntry entry, byte kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.navigator.dismiss(this.entry);
        return Unit.INSTANCE;
    }
}
