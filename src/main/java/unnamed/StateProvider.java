/*
 * What the chat helpers reach the view model through: the owner itself and the trust preferences
 * ("elvadex_trust": trusted and confirmed usernames, verified keys), opened on first use. It is the
 * Session the chat coordinator (ChatController) is built with: the account, the notification store,
 * the pin store as the key policy, the v2 session as the approver, and the v2 switch as strict mode.
 */
package unnamed;

public final class StateProvider implements Session {
    public final AppViewModel owner;
    public PreferencesStore trust;

    public StateProvider(AppViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final PreferencesStore preferences() {
        PreferencesStore store = this.trust;
        if (store == null) {
            store = new PreferencesStore(this.owner.app, (byte) 1);
            this.trust = store;
        }
        return store;
    }

    @Override
    public final ElvaDexSession account() {
        return this.owner.appContainer;
    }

    @Override
    public final MessageViewModel inbox() {
        return this.owner.notificationManager;
    }

    @Override
    public final PeerChecker getPolicy() {
        return this.owner.appContainer.pinStore;
    }

    @Override
    public final KeyboardState approver() {
        return this.owner.currentSession();
    }

    @Override
    public final boolean strictKeys() {
        return this.owner.appContainer.v2Enabled;
    }

    /** Launched without waiting on the view model's scope; see MemberRefreshTask. */
    @Override
    public final void refreshGroupMembers(GroupData group) {
        Long userId = this.owner.appContainer.getUserId();
        if (userId == null) {
            return;
        }
        CoroutineLauncher.launch(ScopeFactory.scopeOf(this.owner), null, null,
                new MemberRefreshTask(this, group, userId), 3);
    }
}
