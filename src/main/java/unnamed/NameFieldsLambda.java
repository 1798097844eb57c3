/*
 * Kind 1: the new community dialog's fields: the name, then the description (also the community
 * manage screen's settings).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NameFieldsLambda implements Function2 {
    public final k52 name;
    public final k52 description;
    public final byte kind;

    public NameFieldsLambda(k52 name, k52 description, byte kind) {
        this.name = name;
        this.description = description;
        this.kind = kind;
    }

    /**
     * The composer must be a ca0 for the cast to hold, and both fields compose into it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ca0 c = (ca0) composer;
        // The name field comes first, so it sits above the description. It shows the state's
        // current string and takes a StateProviderLambda of kind 8 over that same state.
        FieldComposablesKt.showTextField((String) this.name.getValue(), new StateProviderLambda(this.name, (byte) 8), null, null, null, true, false,
                false, 0.0F, false, 0, 1, null, false, null, c, 0, 0, 0);
        // The description field takes the same arguments, only over the description state.
        FieldComposablesKt.showTextField((String) this.description.getValue(), new StateProviderLambda(this.description, (byte) 8), null, null, null, true, false,
                false, 0.0F, false, 0, 1, null, false, null, c, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
