/*
 * The options dialog's choice of a message that was not delivered: the dialog closes and the chat
 * of the message's sender opens (the chat route, unless it is the one on screen).
 */
package unnamed;

import kotlin.Unit;

public final class ChatListSelectAction implements OneArgFunction {
    public final AppViewModel viewModel;
    public final AppNavController navigator;
    public final String route;
    public final WritableState isExpanded;

    public ChatListSelectAction(AppViewModel viewModel, AppNavController navigator, String route, WritableState isExpanded) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.route = route;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke(Object message) {
        this.isExpanded.setValue(Boolean.FALSE);
        if (message != null && !Equality.areEqual(this.route, "chat")) {
            this.navigator.navigate("chat");
        }
        return Unit.INSTANCE;
    }
}
