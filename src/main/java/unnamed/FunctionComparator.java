/*
 * A Comparator made from a two-argument function; the kind byte fixed at construction picks how
 * the function's result is read. Kind 1 takes it as the Int the comparison returns.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;
    public final byte kind;

    public FunctionComparator(Function2 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 1:
                return ((Number) this.function.invoke(first, second)).intValue();
            default:
                throw new IllegalStateException("FunctionComparator kind " + this.kind);
        }
    }
}
