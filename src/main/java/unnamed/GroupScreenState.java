/*
 * Screen state of the signed-in shell that outlives the screens: the tunnel link waiting to be
 * opened (AppViewModel.handleTunnelUri puts the canonical elvadex://tunnel/ link in pendingLink,
 * the shell opens its chat and clears it) and the clock of the signature checks. The callbacks
 * the view model hands in are kept in Object fields.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GroupScreenState {
    public final CoroutineScope scope;
    public final Object[] callbacks;
    /** The canonical tunnel link to open, or null. */
    public final MutableStateFlow pendingLink;
    public final SignatureClock clock;
    /** The chat a checked tunnel link names (a TunnelInfo), waiting for the shell to open it, or null. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    /** The link handed on with its chat when the shell opens it; taken once. */
    public TunnelInfo pendingMessage;
    /** The signed-in account's id (a Long, or null), so a direct link opens the other member. */
    public ValueProvider idProvider;
    /** Where the shell hands a link's group chat and a direct link's friend to be opened. */
    public final ChatOpenQueue groupQueue = new ChatOpenQueue();
    public final ChatOpenQueue friendQueue = new ChatOpenQueue();

    public GroupScreenState(CoroutineScope scope, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.scope = scope;
        this.callbacks = new Object[]{a, b, c, d, e, f, g, h};
        this.pendingLink = StateFlowKt.MutableStateFlow(null);
        this.clock = new SignatureClock();
    }
}
