/*
 * The profile screen's head row (kind 1): the signed-in user's name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Task implements Function3 {
    public final UserProfile profile;
    public final byte kind;

    public Task(UserProfile profile, byte kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // With a null profile nothing is emitted, so the head row stays empty instead of failing;
        // the scope and changed arguments are never read.
        if (this.profile != null) {
            TextCompose.text(this.profile.username, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        }
        // A Kotlin Function3 with no value to give returns Unit.
        return Unit.INSTANCE;
    }
}
