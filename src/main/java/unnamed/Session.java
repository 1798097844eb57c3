/*
 * What the chat coordinator (ChatController) reaches the signed-in app through: the account and its
 * unlocked keys, the trust preferences, the notification store, the v2 key policy and signing out.
 * The coordinator's code reads these as session.app.vault...; app and vault are this same object.
 * The view model's StateProvider is the one implementation.
 */
package unnamed;

public interface Session {
    ElvaDexSession account();

    /** The trust preferences ("elvadex_trust"). */
    PreferencesStore preferences();

    MessageViewModel inbox();

    /** The pin store that judges a peer's v2 keys; null while no v2 keys are pinned here. */
    PeerChecker getPolicy();

    /** The unlocked v2 session that v2 sends go through; null without one. */
    KeyboardState approver();

    /** Whether peers without v2 keys are refused. */
    boolean strictKeys();

    /** Fetches the members of the open group again, after one of them changed keys. */
    void refreshGroupMembers(GroupData group);

    default Session getApp() {
        return this;
    }

    default Session getVault() {
        return this;
    }

    default Long userId() {
        return account().getUserId();
    }

    /** The unlocked key bundle, null while the vault is locked. */
    default PqcKeyBundle privateKey() {
        return account().getActiveVault();
    }

    default PreferencesStore trustStore() {
        return preferences();
    }

    /** Where a peer's pending account reset is flagged (PreferencesStore.keyFor). */
    default PreferencesStore getResetFlags() {
        return preferences();
    }

    /** The open direct chat's peer: its messages raise no notification. */
    default void setActivePeer(long peerId) {
        inbox().setActiveDirectUserId(Long.valueOf(peerId));
    }

    default void forceLogout(String message) {
        account().forceLogout(message);
    }

    default void logout() {
        account().forceLogout(null);
    }
}
