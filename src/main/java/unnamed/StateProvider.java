/*
 * What the chat helpers reach the view model through: the owner itself and the trust preferences
 * ("elvadex_trust": trusted and confirmed usernames, verified keys), opened on first use.
 */
package unnamed;

public final class StateProvider {
    public final AppViewModel owner;
    public PreferencesStore trust;

    public StateProvider(AppViewModel owner) {
        this.owner = owner;
    }

    public final PreferencesStore preferences() {
        PreferencesStore store = this.trust;
        if (store == null) {
            store = new PreferencesStore(this.owner.app, (byte) 1);
            this.trust = store;
        }
        return store;
    }
}
