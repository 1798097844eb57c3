// Stand-in for Compose UI's Alignment companion values, and the coroutine interceptor key, under the name ComposeUtils.kt reads them from.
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
    public static final PlaneAlignment topEnd = new PlaneAlignment(1.0f, -1.0f);
    /** The real ContinuationInterceptor key. */
    public static final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;

    private Alignments() {
    }
}
