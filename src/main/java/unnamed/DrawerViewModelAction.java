/*
 * The modal menu's entries that take the view model: each closes the menu (its open flag) and then
 * does what the permanent menu's ActionRunner does; kind 1 refreshes the home lists (kind 24
 * there), kind 2 replays the tour (kind 25).
 */
package unnamed;

public final class DrawerViewModelAction implements ValueProvider, Action0 {
    public final AppViewModel viewModel;
    public final WritableState menuOpen;
    public final byte kind;

    public DrawerViewModelAction(AppViewModel viewModel, WritableState menuOpen, byte kind) {
        this.viewModel = viewModel;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        byte menuKind;
        switch (this.kind) {
            case 1:
                menuKind = 24;
                break;
            case 2:
                menuKind = 25;
                break;
            default:
                throw new IllegalStateException("no menu entry for kind " + this.kind);
        }
        this.menuOpen.setValue(Boolean.FALSE);
        return new ActionRunner(this.viewModel, menuKind).getValue();
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
