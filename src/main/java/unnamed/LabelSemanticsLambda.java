/*
 * Kind 1: the text field's semantics: its hint is its content description, so the field is found
 * by its hint.
 */
package unnamed;

import kotlin.Unit;

public final class LabelSemanticsLambda implements g71 {
    public final String hint;
    public final byte kind;

    public LabelSemanticsLambda(String hint, byte kind) {
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final Object g(Object properties) {
        SemanticsSetters.setDescription((SemanticsProps) properties, this.hint);
        return Unit.INSTANCE;
    }
}
