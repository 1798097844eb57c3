/*
 * The modal menu's account entries: each closes the menu (its open flag) and then does what the
 * permanent menu's ViewModelAction does; kind 1 locks the vault (kind 24 there), kind 2 logs out
 * (kind 25).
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
        return new ViewModelAction(this.viewModel, menuKind).getValue();
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
