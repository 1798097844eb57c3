// Stand-in for AndroidX collection's EmptyGroup: the control bytes of an empty scatter map (all slots empty, then the sentinel).
package unnamed;

public final class ScatterDefaults {
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};

    private ScatterDefaults() {
    }
}
