// Stand-in for AndroidX Fragment: a fragment's host, lifecycle and the manager of its child fragments.
package unnamed;

public class HostedFragment {
    public FragmentHost host;
    /** The tag it was added under, which findFragmentByTag looks for. */
    public String tag;
    public final ActivityLifecycle lifecycleRegistry = new ActivityLifecycle(this, true);
    public final FragmentCoordinator childManager = new FragmentCoordinator();

    public final FragmentCoordinator getChildManager() {
        if (this.host == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return this.childManager;
    }
}
