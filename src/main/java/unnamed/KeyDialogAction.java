/*
 * A four-argument composable callback that shows one of three screens for the same AppViewModel,
 * chosen by kind: the connection screen for 0, ke4.e for 1 and ke4.a for any other value. Only the
 * view model and the composer are passed on, always with 0 as the last argument.
 */
package unnamed;

public final class KeyDialogAction implements m71 {
    public final byte kind;
    public final AppViewModel viewModel;

    public KeyDialogAction(AppViewModel appViewModel, byte b) {
        this.kind = b;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        kotlin.Unit unit = pq3.a;
        AppViewModel appViewModel = this.viewModel;
        vd scope = (vd) obj;
        d62 entry = (d62) obj2;
        ca0 composer = (ca0) obj3;
        Integer changed = (Integer) obj4;
        switch (b) {
            case 0:
                BridgeScreensKt.connectionScreen(appViewModel, composer, 0);
                return unit;
            case 1:
                ke4.e(appViewModel, composer, 0);
                return unit;
            default:
                ke4.a(appViewModel, composer, 0);
                return unit;
        }
    }
}
