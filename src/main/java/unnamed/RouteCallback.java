/*
 * The shell's back actions that need the view model, by kind: 1 (the user-profile route's back
 * arrow) and 3 (a back press on that route) leave the profile; 2 (a back press on the chat route)
 * closes the chat as its back arrow does (ConversationScreens.resetChat).
 */
package unnamed;

import kotlin.Unit;

public final class RouteCallback implements ValueProvider {
    public final AppViewModel viewModel;
    public final NavController navController;
    public final byte kind;

    public RouteCallback(AppViewModel viewModel, NavController navController, byte kind) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        if (this.kind == 2) {
            ConversationScreens.resetChat(this.viewModel, this.navController);
        } else {
            this.navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
