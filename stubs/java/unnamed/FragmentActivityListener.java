// Stand-in for FragmentActivity's configuration-changed (kind 0) and new-intent (kind 1) listener lambdas: both mark the fragment state as not saved.
package unnamed;

public final class FragmentActivityListener {
    public final BaseActivity activity;
    public final int kind;

    public FragmentActivityListener(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void accept(Object value) {
        FragmentHost host = this.activity.fragmentHost;
        if (host != null) {
            host.fragmentManager.noteStateNotSaved();
        }
    }
}
