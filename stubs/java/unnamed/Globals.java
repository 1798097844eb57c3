// Stand-in for shared constants the compiler outlined into one holder (renamed): Compose UI's Alignment.CenterVertically, Start and CenterHorizontally, and kotlinx.coroutines' Job key.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class Globals {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0f);
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0f);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0f);
    /** The real Job.Key, under which a coroutine context holds its job. */
    public static final CoroutineContext.Key jobKey = Job.Key;

    private Globals() {
    }
}
