/*
 * A list row showing one error text: kind 8 the profile screen's error line (and the manage
 * screens'), kind 9 the account deletion's error; in TaggedLambda's lists kind 0 the add-friend
 * list's and kind 5 the groups list's error line, kind 3 the chat list's load error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorMessageAction implements Function3 {
    public final String message;
    public final byte kind;

    public ErrorMessageAction(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextCompose.text(this.message, null, TextColor.error, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
