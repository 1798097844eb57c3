// Stand-in for kotlinx.coroutines' launch and async with default arguments (under these names): hands on to the real launch and async.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    // Bit 1 of mask leaves the context at its default, bit 2 the start mode.
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * async with its context left at the default (bit 1 of mask). The block starts at once on the
     * calling thread up to its first suspension, so a reply that it waits for cannot come before it
     * listens.
     */
    public static Deferred launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.UNDISPATCHED, block);
    }

    /** launch for a block given as a Kotlin suspend function value (a Function2 underneath). */
    public static Job start(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return launch(scope, context, start, (Function2) block, mask);
    }

    /**
     * AndroidX collection's ContainerHelpers.binarySearch(array, size, value) under the name
     * ModifierUtils calls it by: value's index among the first size entries, or ~ of where it
     * would go.
     */
    public static int search(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
