// Stand-in for AndroidX Activity's OnBackPressedCallback as BackHandler makes it: calls the latest onBack while enabled.
package unnamed;

public final class BackCallback {
    public boolean enabled;
    /** The state holding BackHandler's latest onBack. */
    public final MutableValue currentOnBack;
    BackDispatcher dispatcher;

    public BackCallback(boolean enabled, MutableValue currentOnBack) {
        this.enabled = enabled;
        this.currentOnBack = currentOnBack;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void handleOnBackPressed() {
        ((Action0) this.currentOnBack.getValue()).invoke();
    }

    /** Takes this callback off its dispatcher. */
    public void remove() {
        if (this.dispatcher != null) {
            this.dispatcher.remove(this);
            this.dispatcher = null;
        }
    }
}
