// Stand-in for AndroidX FragmentManagerViewModel: the fragment manager's state kept outside the activity instance.
package unnamed;

public final class FragmentNonConfig {
    public boolean isStateSaved;
}
