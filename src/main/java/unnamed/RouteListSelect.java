/*
 * A list row's click (SidebarParts.ChatList hands it the row's id), chosen by kind: 0 opens the
 * group (AppViewModel.openGroup), 1 opens the community (AppViewModel.openCommunity). Each way
 * the shell then moves to the chat route. Kind 3 (a community found while discovering) joins that community and stays on the
 * list.
 */
package unnamed;

import kotlin.Unit;

public final class RouteListSelect implements Function4id {
    public final AppViewModel viewModel;
    public final AppNavController navigator;
    public final byte kind;

    public RouteListSelect(AppViewModel viewModel, AppNavController navigator, byte kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        long rowId = (Long) id;
        if (this.kind == 0) {
            if (this.viewModel.openGroup(rowId)) {
                this.navigator.navigate("chat");
            }
        } else if (this.kind == 3) {
            this.viewModel.joinCommunity(rowId);
        } else {
            this.viewModel.openCommunity(rowId);
            this.navigator.navigate("chat");
        }
        return Unit.INSTANCE;
    }
}
