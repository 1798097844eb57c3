/*
 * The chat route's back arrow: a reference to ConversationScreens.resetChat bound to the view model
 * and the NavController.
 */
package unnamed;

import kotlin.Unit;

public final class ChatCallback extends FunctionReference implements ValueProvider, kotlin.jvm.functions.Function0 {
    public final AppViewModel viewModel;
    public final NavController navController;

    public ChatCallback(AppViewModel viewModel, NavController navController) {
        super(0, ConversationScreens.class, "resetChat", "resetChat(Lunnamed/AppViewModel;Lunnamed/NavController;)V", 0);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        ConversationScreens.resetChat(this.viewModel, this.navController);
        return Unit.INSTANCE;
    }

    @Override
    public final Object getValue() {
        return invoke();
    }
}
