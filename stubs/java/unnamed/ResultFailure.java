// Stand-in for the Kotlin standard library's Result.Failure: the failed outcome of a runCatching.
package unnamed;

import java.io.Serializable;

public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
