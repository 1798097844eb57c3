// Stand-in for the Kotlin standard library's ResultKt (obfuscated): d is throwOnFailure, handed on to kotlin.ResultKt.
package unnamed;

import kotlin.ResultKt;

public final class ah4 {
    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
