// Stand-in for Navigation Compose's DialogNavigator: the navigator whose destinations are dialogs.
package unnamed;

public final class DialogNavigator {
    private final NavigatorState state = new NavigatorState();

    public NavigatorState state() {
        return this.state;
    }

    /** Dismissing a dialog pops its entry. */
    public void dismiss(BackStackEntry entry) {
        this.state.popWithTransition(entry);
    }

    public void onTransitionComplete(BackStackEntry entry) {
        this.state.markTransitionComplete(entry);
    }
}
