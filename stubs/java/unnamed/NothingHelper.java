// Stand-in for the Kotlin compiler's throw after a call that returns Nothing.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class NothingHelper {
    private NothingHelper() {
    }

    public static void raise() {
        throw new KotlinNothingValueException();
    }
}
