/*
 * The mapper's v2 session source before the view model gives it one: there is no session, so
 * v2 frames are not opened.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DecryptState implements Function0 {
    public static final DecryptState INITIAL = new DecryptState();

    @Override
    public final Object invoke() {
        return null;
    }
}
