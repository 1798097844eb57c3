// Stand-in for AndroidX FragmentManager under the name ComposeLambda2 gives it; FragmentCoordinator is the one implementation.
package unnamed;

/** Another name of a fragment manager (see FragmentCoordinator). */
public interface FragmentManager {
    boolean isStateSaved();

    HostedFragment findFragmentByTag(String tag);

    boolean executePendingTransactions(boolean allowStateLoss);

    void commitPending();
}
