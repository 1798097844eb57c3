// Stand-in for Compose UI's Alignment companion values, and the coroutine interceptor key, under the name ComposeUtils.kt reads them from.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class Alignments {
    public static final HorizontalBias start = new HorizontalBias(-1.0f);
    public static final HorizontalBias centerHorizontally = new HorizontalBias(0.0f);
    public static final AlignmentSpec center = new AlignmentSpec(0.0f, 0.0f);
    public static final AlignmentSpec topEnd = new AlignmentSpec(1.0f, -1.0f);
    /** A vertical alignment; its horizontal bias is not read. */
    public static final AlignmentSpec top = new AlignmentSpec(0.0f, -1.0f);
    public static final AlignmentSpec centerVertically = new AlignmentSpec(0.0f, 0.0f);
    /** The real ContinuationInterceptor key. */
    public static final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;

    private Alignments() {
    }
}
