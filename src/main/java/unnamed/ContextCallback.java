/*
 * Kind 13: makes the shell's NavController for context (rememberNavController's initial value).
 */
package unnamed;

import android.content.Context;

public final class ContextCallback implements ValueProvider {
    public final Context context;
    public final byte kind;

    public ContextCallback(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return new NavController(this.context);
    }
}
