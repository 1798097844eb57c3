/*
 * Abstract BaseComponent subclass that exposes one static int constant, ZERO, assigned 0 in a
 * static initializer.
 */
package unnamed;

public abstract class ConstantsHolder extends BaseComponent {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
