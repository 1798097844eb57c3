/*
 * Retry policy whose shouldRetry returns false for any cause; the constructor passes both
 * arguments to RetryBase.
 */
package unnamed;

public final class NeverRetryPolicy extends RetryBase {
    @Override
    public final boolean shouldRetry(Throwable cause) {
        return false;
    }

    public NeverRetryPolicy(f80 delegateSrc, Dispatcher shouldRetry) {
        super(delegateSrc, shouldRetry);
    }
}
