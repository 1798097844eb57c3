/*
 * What the shell reads of messaging: the menus' badge counters, taken from the notification view
 * model's friend requests, and the messages waiting to be sent (a list of PendingMessage; the
 * options dialog lists those not delivered).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MessagingState {
    public final AppViewModel viewModel;
    public final MutableStateFlow pendingMessages = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** Up while the notification panel (ComposeUtilsKt.NotificationList) covers the route; the top bar's bell opens it. */
    public final StateFlowHolder notificationsOpen = new StateFlowHolder(Boolean.FALSE);

    public MessagingState(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final BadgeCounts current() {
        List requests = (List) this.viewModel.notificationManager.getFriendRequests().getValue();
        return new BadgeCounts(requests.size());
    }
}
