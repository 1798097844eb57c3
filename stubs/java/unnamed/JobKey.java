// Stand-in for Compose foundation's Arrangement (Top, Center, SpaceBetween), Compose UI's Alignment constants and the coroutine interceptor key, under the one name UiHelpers gives them.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** An instance is an arrangement: where children go along the main axis of a row or column. */
public final class JobKey implements VerticalArrangement {
    public static final int START = 0;
    public static final int CENTER = 1;
    public static final int SPACE_BETWEEN = 2;

    public static final Alignment center = new Alignment(0.0F, 0.0F);
    public static final HorizontalAlignment startAlignment = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0F);
    public static final VerticalAlignment topAlignment = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0F);
    /** The key of the continuation interceptor (the dispatcher) in a coroutine context. */
    public static final CoroutineContext.Key interceptorKey = ContinuationInterceptor.Key;

    public final int mode;

    public JobKey(int mode) {
        this.mode = mode;
    }

    /** Places sizes one after another, at the start, in the middle or spread with equal gaps. */
    @Override
    public void arrange(d02 scope, int totalSize, int[] sizes, co1 layoutDirection, int[] outPosition) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int free = Math.max(0, totalSize - used);
        float gap = 0.0F;
        float position = 0.0F;
        if (this.mode == CENTER) {
            position = free / 2.0F;
        } else if (this.mode == SPACE_BETWEEN && sizes.length > 1) {
            gap = free / (float) (sizes.length - 1);
        }
        for (int i = 0; i < sizes.length; i++) {
            outPosition[i] = Math.round(position);
            position += sizes[i] + gap;
        }
    }
}
