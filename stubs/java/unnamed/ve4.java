// Stand-in for kotlinx.coroutines' DelayKt under its obfuscated name ve4: c is delay, handed on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class ve4 {
    private ve4() {
    }

    public static Object c(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
