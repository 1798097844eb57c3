/*
 * Screen state of the signed-in shell that outlives the screens: the tunnel link waiting to be
 * opened (AppViewModel.handleTunnelUri puts the canonical elvadex://tunnel/ link in pendingLink,
 * the shell opens its chat and clears it) and the clock of the signature checks. The callbacks
 * the view model hands in are kept in Object fields.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class GroupScreenState {
    public final CoroutineScope scope;
    public final Object[] callbacks;
    /** The canonical tunnel link to open, or null; a state the shell reads, so a new link recomposes it. */
    public final MutableStateHolder pendingLink;
    public final SignatureClock clock;
    /** The pending link under the name the shell reads it by (the same state as pendingLink). */
    public final MutableStateHolder titleFlow;
    /** state under the name the shell reads it by. */
    public final MutableStateHolder fileFlow;
    /** The chat a checked tunnel link names (a TunnelInfo), waiting for the shell to open it, or null. */
    public final MutableStateHolder state = StateFactory.mutable(null);
    /** The link handed on with its chat when the shell opens it; taken once. */
    public TunnelInfo pendingMessage;
    /** The signed-in account's id (a Long, or null), so a direct link opens the other member. */
    public ValueProvider idProvider;
    /** The v2 session (a KeyboardState, or null) a shared link is signed with, and where a refused share's message goes. */
    public ValueProvider sessionProvider;
    public kotlin.jvm.functions.Function1 onShareError;
    /** Where the shell hands a link's group chat and a direct link's friend to be opened. */
    public final ChatOpenQueue groupQueue = new ChatOpenQueue();
    public final ChatOpenQueue friendQueue = new ChatOpenQueue();

    public GroupScreenState(CoroutineScope scope, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.scope = scope;
        this.callbacks = new Object[]{a, b, c, d, e, f, g, h};
        this.pendingLink = StateFactory.mutable(null);
        this.clock = new SignatureClock();
        this.titleFlow = this.pendingLink;
        this.fileFlow = this.state;
    }

    /**
     * Shares a conversation as a tunnel link: type "group" with the group's id and name, or "dm"
     * with no id and a list holding the peer's id. The link is sealed for the conversation's
     * members and signed with the v2 session's key (ConversationShare), then handed to onLink (the
     * share sheet) on the main thread.
     */
    public final void share(String type, Long id, Object nameOrList, kotlin.jvm.functions.Function1 onLink) {
        ConversationShare.share(this.scope, type, id, nameOrList, (KeyboardState) this.sessionProvider.getValue(), (Long) this.idProvider.getValue(), onLink, this.onShareError);
    }
}
