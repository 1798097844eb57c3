/*
 * Acts as a two-argument function chosen by kind, with one shared instance for each kind. Kinds 0
 * to 3 run identical code: they read the second argument as int flags, pass its low bit and
 * whether its low two bits differ from 2 to the composer's O, and call R only when O returns
 * false. Every other kind maps a colour value: 16L gives Boolean.FALSE, and any other value gives
 * an Integer from hd4.j.
 */
package unnamed;

public final class ValidatorFunction implements k71 {
    public static final ValidatorFunction FIRST = new ValidatorFunction((byte) 0);
    public static final ValidatorFunction SECOND = new ValidatorFunction((byte) 1);
    public static final ValidatorFunction THIRD = new ValidatorFunction((byte) 2);
    public static final ValidatorFunction FOURTH = new ValidatorFunction((byte) 3);
    public static final ValidatorFunction FALLBACK = new ValidatorFunction((byte) 4);
    /**
     * Fixed at construction; any value above 3 goes to the default branch.
     */
    public final byte kind;

    public ValidatorFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object f(Object obj, Object arg) {
        pq3 unit = pq3.a;
        switch (kind) {
            case 0: {
                ca0 composer = (ca0) obj;
                int intValue = ((Number) arg).intValue();
                // For example, flags 2 call O(0, false) and flags 3 call O(1, true).
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                }
                return unit;
            } case 1: {
                ca0 composer2 = (ca0) obj;
                int intValue2 = ((Number) arg).intValue();
                if (!composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.R();
                }
                return unit;
            } case 2: {
                ca0 composer3 = (ca0) obj;
                int intValue3 = ((Number) arg).intValue();
                if (!composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.R();
                }
                return unit;
            } case 3: {
                ca0 composer4 = (ca0) obj;
                int intValue4 = ((Number) arg).intValue();
                if (!composer4.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.R();
                }
                return unit;
            } default: {
                vy2 scope = (vy2) obj;
                long color = ((i50) arg).a;
                return color == 16L ? (Object) Boolean.FALSE : Integer.valueOf(hd4.j(color));
            }
        }
    }
}
