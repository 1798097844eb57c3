// Stand-in for AndroidX Navigation's NavOptionsBuilder: the options of one navigate call.
package unnamed;

public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    /** The destination popped up to before navigating; -1 pops nothing. */
    public int destinationId = -1;
    public boolean popUpToSaveState;
    public final PopUpTarget popUpTo = new PopUpTarget();
}
