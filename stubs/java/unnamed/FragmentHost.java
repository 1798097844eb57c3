// Stand-in for FragmentActivity's fragment host callbacks: ties an activity to the fragment manager it hosts.
package unnamed;

public final class FragmentHost {
    public final BaseActivity activity;
    public final FragmentCoordinator fragmentManager;
    /**
     * The fragments' lifecycle, which the activity drives beside its own; set when that registry
     * is built (see ActivityLifecycle).
     */
    public ActivityLifecycle lifecycle;

    /**
     * The activity learns its host here, so its listeners reach the fragment manager.
     */
    public FragmentHost(BaseActivity activity) {
        activity.getClass();
        this.activity = activity;
        this.fragmentManager = new FragmentCoordinator();
        activity.fragmentHost = this;
    }
}
