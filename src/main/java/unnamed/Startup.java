/*
 * Class initialization sets INITIAL_STATE to 0 and calls Bootstrap.INSTANCE.ensureInitialized()
 * once.
 */
package unnamed;

public abstract class Startup {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        Bootstrap.INSTANCE.ensureInitialized();
    }
}
