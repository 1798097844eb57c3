/*
 * One row of the add-friend list's results (TaggedLambda kind 0), given its index: the found user
 * with its Add control (ComposeContent kind 0), which sends that user a friend request
 * (FriendRequestTask); the ids a request went to from this list are kept in sent, and such a row
 * shows request_sent as the search's own flag does. A click on the row hands the user to onOpen.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LifecycleEntry implements Function4 {
    public final List results;
    public final AppViewModel viewModel;
    public final Transformer onOpen;
    public final LongState sent;

    public LifecycleEntry(List results, AppViewModel viewModel, Transformer onOpen, LongState sent) {
        this.results = results;
        this.viewModel = viewModel;
        this.onOpen = onOpen;
        this.sent = sent;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Peer peer = (Peer) this.results.get((Integer) index);
        peer.requestSent |= ((Set) this.sent.getValue()).contains(Long.valueOf(peer.peerId));
        AppViewModel viewModel = this.viewModel;
        ComposeContent row = new ComposeContent(peer, false, (ValueProvider) () -> {
            CommonStrings.launch(CollectionUtils.viewModelScope(viewModel), null, new FriendRequestTask(viewModel, peer.peerId, this.sent.snapshotState()), 3);
            return Unit.INSTANCE;
        });
        CommonStrings.clickableItem(0, new ActionHandler2((int) peer.peerId, true, (Function2) row::invoke), (UiComposer) composer, () -> this.onOpen.transform(peer), null, null, null, true);
        return Unit.INSTANCE;
    }
}
