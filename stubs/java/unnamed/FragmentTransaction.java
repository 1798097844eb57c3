// Stand-in for AndroidX BackStackRecord (FragmentTransaction): fragments added under a tag, applied when the manager runs its pending actions.
package unnamed;

import java.util.ArrayList;

public final class FragmentTransaction {
    public final FragmentCoordinator manager;
    public final ArrayList added = new ArrayList();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = (FragmentCoordinator) manager;
    }

    /** Adds fragment under tag; a container id of 0 means a fragment without a view. */
    public final FragmentTransaction add(int containerId, HostedFragment fragment, String tag) {
        fragment.tag = tag;
        this.added.add(fragment);
        return this;
    }

    /**
     * Queues the transaction on the manager. Without a host it is dropped when state loss is
     * allowed, as the real commitAllowingStateLoss does, and otherwise fails.
     */
    public final int commit(boolean allowStateLoss, boolean unused) {
        final FragmentCoordinator fragmentCoordinator = this.manager;
        if (!allowStateLoss && (fragmentCoordinator.stateSaved || fragmentCoordinator.stopped)) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (fragmentCoordinator.host == null) {
            if (allowStateLoss) {
                return -1;
            }
            throw new IllegalStateException("FragmentManager has not been attached to a host.");
        }
        final ArrayList fragments = new ArrayList(this.added);
        fragmentCoordinator.pendingActions.add(new Runnable() {
            @Override
            public void run() {
                for (Object fragment : fragments) {
                    fragmentCoordinator.addFragment((HostedFragment) fragment);
                }
            }
        });
        return -1;
    }
}
