// Stand-in for the Kotlin standard library's throwOnFailure under the name ComposeUtils.kt calls it by.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
