/*
 * The confirm step TrafficNoiseCoroutine kind 5 calls for one DelayedStatusViewModel entry.
 * Nothing in the tree starts that kind or says which request confirms an entry, so it refuses
 * rather than guess.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TokenManager {
    public static Object confirm(long id, Continuation completion) {
        throw new UnsupportedOperationException("no request confirms entry " + id);
    }
}
