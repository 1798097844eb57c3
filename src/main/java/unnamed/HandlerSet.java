/*
 * Holds up to three optional Function1 handlers, where bits of a mask can force any of them to
 * null.
 */
package unnamed;

public final class HandlerSet {
    /**
     * Mask 63 includes bits 1, 2 and 32, so DEFAULT has all three handlers null.
     */
    public static final HandlerSet DEFAULT = new HandlerSet(null, null, null, 63);
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;

    public HandlerSet(Function1 first, Function1 second, Function1 third, int mask) {
        Function1 firstValue = (mask & 1) != 0 ? null : first;
        Function1 secondValue = (mask & 2) != 0 ? null : second;
        // Bit 32, not 4, clears third; bits 4, 8 and 16 affect nothing.
        Function1 thirdValue = (mask & 32) != 0 ? null : third;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HandlerSet) {
                HandlerSet handlerSet = (HandlerSet) other;
                // Handlers are compared by reference, so two sets built from distinct but
                // equivalent functions are unequal.
                if (this.first == handlerSet.first && this.second == handlerSet.second && this.third == handlerSet.third) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.first;
        int hashCode = ((function1 != null ? function1.hashCode() : 0) * 31) + (this.second != null ? this.second.hashCode() : 0);
        Function1 function12 = this.third;
        // 923521 is 31 to the fourth power, giving (h1 * 31 + h2) * 31^4 + h3, with a null handler
        // counting as 0.
        return (hashCode * 923521) + (function12 != null ? function12.hashCode() : 0);
    }
}
