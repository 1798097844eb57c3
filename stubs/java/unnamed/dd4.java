// Stand-in for the Kotlin standard library's closeFinally (obfuscated): b closes after a failure without hiding it, handed on to kotlin.io.CloseableKt.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class dd4 {
    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
