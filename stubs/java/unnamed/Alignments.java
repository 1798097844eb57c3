// Stand-in for Compose foundation's Arrangement constants and kotlinx.coroutines' unboxState under the name UiHelpers reads them from.
package unnamed;

public final class Alignments {
    public static final VerticalArrangement topArrangement = new JobKey(JobKey.START);
    public static final VerticalArrangement centerArrangement = new JobKey(JobKey.CENTER);
    public static final JobKey centeredRowArrangement = new JobKey(JobKey.CENTER);
    public static final JobKey spaceBetween = new JobKey(JobKey.SPACE_BETWEEN);

    private Alignments() {
    }

    /** A finished job's state as its result: the stand-in coroutines keep no boxed states, so as it is. */
    public static Object unboxState(Object state) {
        return state;
    }
}
