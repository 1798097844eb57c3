// Stand-in for FragmentActivity's context-available listener lambda: attaches the fragment manager to its host.
package unnamed;

public final class ContextListener {
    public final BaseActivity activity;
    public final int kind;

    public ContextListener(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onContextAvailable() {
        FragmentHost host = this.activity.fragmentHost;
        host.fragmentManager.attachController(host);
    }
}
