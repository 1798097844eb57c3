/*
 * Kind 16: the NavController saver's restore step: a new NavController for context. Nothing is
 * saved (see NavStateSave), so there is no back stack to restore into it.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextAccess implements Function1 {
    public final Context context;
    public final byte kind;

    public ContextAccess(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        return new NavController(this.context);
    }
}
