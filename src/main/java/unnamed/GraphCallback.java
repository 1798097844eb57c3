/*
 * Kind 3: the shell's back action on routes other than chat and user-profile: pops the top entry
 * of the back stack (the start entry stays).
 */
package unnamed;

import kotlin.Unit;

public final class GraphCallback implements ValueProvider {
    public final NavController navController;
    public final byte kind;

    public GraphCallback(NavController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
