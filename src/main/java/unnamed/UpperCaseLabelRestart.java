/*
 * showUpperCaseLabel's restart block: composes the tag again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds showUpperCaseLabel's arguments so that invoke can call it again with the same text, color
 * and border flag.
 */
public final class UpperCaseLabelRestart implements Function2 {
    public final int changed;
    public final int defaults;
    public final long color;
    public final String text;
    public final boolean bordered;

    public UpperCaseLabelRestart(int changed, int defaults, long color, String text, boolean bordered) {
        this.changed = changed;
        this.defaults = defaults;
        this.color = color;
        this.text = text;
        this.bordered = bordered;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second argument of invoke is unused: only the captured fields feed the call, and the
        // composer is cast to ca0.
        FieldComposablesKt.showUpperCaseLabel(this.text, this.color, this.bordered, (ca0) composer, this.changed | 1,
                this.defaults);
        return Unit.INSTANCE;
    }
}
