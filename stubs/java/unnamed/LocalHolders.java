// Stand-in for the composition local that carries the view holder of rememberViewHolder (ComposeUtils.kt).
package unnamed;

public final class LocalHolders {
    public static final LocalKey viewHolderLocal = new LocalKey((Object) null);

    private LocalHolders() {
    }
}
