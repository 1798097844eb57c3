/*
 * Fills a composition scope with keyed entries for a chat screen: an optional toast entry, an
 * optional notice or error entry, then either one combined "inner" entry or separate hero,
 * actions, stats and net entries, and finally the pinned messages. The constructor only stores the
 * values those entries need. Each transform call reads the view model's toast, notice, error and
 * pinned-message state afresh, so that state decides which entries are added on that call.
 */
package unnamed;

import java.util.List;

public final class ActionsPanel implements Transformer {
    public final ChatViewModel model;
    /**
     * Selects between a single "inner" entry that receives all the stored values and four separate
     * entries that each receive part of them.
     */
    public final boolean showInner;
    public final Supplier actions;
    public final Transformer callbacks;
    public final ProfileUiState stats;
    public final Supplier heroParams;
    public final ListState hero;
    public final int netTimeout;
    public final Transformer netCallback;

    public ActionsPanel(ChatViewModel chatViewModel, boolean merged, Supplier nRefresh, Transformer nBlock, ProfileUiState state1, Supplier mvMin, MutableListState hero, int netTimeout, Transformer netCallback) {
        this.model = chatViewModel;
        this.showInner = merged;
        this.actions = nRefresh;
        this.callbacks = nBlock;
        this.stats = state1;
        this.heroParams = mvMin;
        this.hero = hero;
        this.netTimeout = netTimeout;
        this.netCallback = netCallback;
    }

    @Override
    public final Object transform(Object o) {
        // The argument must be a MutableComposition, or the cast throws; the getClass call makes a
        // null scope throw NullPointerException before anything is added.
        MutableComposition scope = (MutableComposition) o;
        scope.getClass();
        ChatViewModel model = this.model;
        StateHolder toastText = model.toastText;
        StateHolder pinnedMessages = model.pinnedMessages;
        String toast = (String) toastText.getValue();
        // A null or blank toast adds no entry; for example, a toast of only spaces is skipped.
        if (toast != null && !StringUtils.isBlank(toast)) {
            EmptyStateAction realtimeContent = new EmptyStateAction(toast, model, (byte) 1);
            MutableComposition.item(scope, "realtime", new KeyedLambda(1442485896, true, realtimeContent));
        }

        String notice = (String) model.noticeText.getValue();
        // The notice takes priority, and the error message is consulted only when the notice is
        // null, so a blank but non-null notice also hides the error.
        if (notice == null) {
            notice = model.getErrorMessage();
        }

        if (notice != null && !StringUtils.isBlank(notice)) {
            ErrorMessageAction errorContent = new ErrorMessageAction(notice, (byte) 1);
            MutableComposition.item(scope, "err", new KeyedLambda(-1777269249, true, errorContent));
        }

        boolean showInner = this.showInner;
        Supplier actions = this.actions;
        Transformer callbacks = this.callbacks;
        ProfileUiState stats = this.stats;
        Supplier heroParams = this.heroParams;
        ListState hero = this.hero;
        int netTimeout = this.netTimeout;
        Transformer netCallback = this.netCallback;
        if (showInner) {
            InnerContent innerContent = new InnerContent(actions, callbacks, stats, heroParams, hero, netTimeout, netCallback);
            MutableComposition.item(scope, "inner", new KeyedLambda(366214912, true, innerContent));
        } else {
            HeroPanel heroPanel = new HeroPanel(hero, (byte) 3);
            MutableComposition.item(scope, "hero", new KeyedLambda(954487561, true, heroPanel));
            // The actions and stats entries share the same actions supplier and callbacks
            // transformer, and the stats entry also receives the hero parameters.
            ActionsContent actionsContent = new ActionsContent(actions, callbacks, (byte) 0);
            MutableComposition.item(scope, "actions", new KeyedLambda(1605719168, true, actionsContent));
            StatsContent statsContent = new StatsContent(stats, actions, callbacks, heroParams, (byte) 1);
            MutableComposition.item(scope, "stats", new KeyedLambda(-1682325439, true, statsContent));
            NetContent netContent = new NetContent(netTimeout, netCallback);
            MutableComposition.item(scope, "net", new KeyedLambda(-675402750, true, netContent));
        }

        // A non-empty pinned list first adds a "reqLabel" entry, then one item per message; the
        // binder, key provider and content producer all receive the same list, and count is read
        // from it as well.
        if (!((List) pinnedMessages.getValue()).isEmpty()) {
            MutableComposition.item(scope, "reqLabel", MakeGrid0.fontMarker);
            List messages = (List) pinnedMessages.getValue();
            JsonResultMapper getType = new JsonResultMapper((byte) 22);
            int count = messages.size();
            ItemBinder bind = new ItemBinder(getType, messages, (byte) 2);
            ItemKeyProvider key = new ItemKeyProvider(messages, (byte) 2);
            Producer2 contentType = new Producer2(messages, model, (byte) 0);
            scope.items(count, bind, key, new KeyedLambda(802480018, true, contentType));
        }

        return w93.a;
    }
}
