/*
 * Kind 3: showTextField's decoration box: the placeholder while the text is empty, then the inner
 * text field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextAnimator implements Function3 {
    public final String text;
    public final String placeholder;
    public final byte kind;

    public TextAnimator(String text, String placeholder, byte kind) {
        this.text = text;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changedArg) {
        ca0 c = (ca0) composer;
        // The placeholder is drawn only while the text is empty and a placeholder was given. Text
        // "" with placeholder "Search" draws it. Text "a", or text "" with a null placeholder,
        // takes the other branch.
        if (this.text.length() == 0 && this.placeholder != null) {
            c.X(-1093526311);
            kj3.b(this.placeholder, null, TextColor.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, ((xp3) c.j(zp3.a)).n,
                    c, 0, 0, 131066);
        } else {
            c.X(-1093313982);
        }
        c.p(false);
        // Both branches reach this call, so the inner field is always composed after any
        // placeholder, with a changed value of 0.
        SectionContent.invokeLambda(innerTextField, new Object[] {c, Integer.valueOf(0)});
        return Unit.INSTANCE;
    }
}
