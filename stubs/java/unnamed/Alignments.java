// Stand-in for Compose UI's Alignment companion values, Compose foundation's Arrangement constants, the coroutine interceptor key and kotlinx.coroutines' unboxState, under the name ComposeUtils.kt and UiHelpers read them from.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class Alignments {
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0f);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0f);
    public static final VerticalAlignment top = new VerticalAlignment(-1.0f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0f);
    public static final HorizontalAlignment START = start;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = centerHorizontally;
    public static final VerticalAlignment TOP = top;
    public static final PlaneAlignment center = new PlaneAlignment(0.0f, 0.0f);
    public static final PlaneAlignment topStart = new PlaneAlignment(-1.0f, -1.0f);
    public static final PlaneAlignment topEnd = new PlaneAlignment(1.0f, -1.0f);
    /** The real ContinuationInterceptor key. */
    public static final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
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
