// Stand-in for the Kotlin standard library's Result.Failure: the failed outcome of a runCatching.
package unnamed;

import java.io.Serializable;

public final class TimeoutFailure implements Serializable {
    public final Throwable exception;

    public TimeoutFailure(Throwable exception) {
        this.exception = exception;
    }
}
