/*
 * The shell's effect keyed on the tour step on screen (null while the tour is not shown): the
 * pending-message dialog closes, the drawer opens only for a step that needs it on a compact
 * screen, and the step's route is opened when another one is current.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RouteEffect implements Function2 {
    public final TourStep step;
    public final boolean isCompact;
    public final String route;
    public final NavController navController;
    public final WritableState drawerOpen;
    public final WritableState dialogOpen;

    public RouteEffect(TourStep step, boolean isCompact, String route, NavController navController, WritableState drawerOpen, WritableState dialogOpen, Continuation completion) {
        this.step = step;
        this.isCompact = isCompact;
        this.route = route;
        this.navController = navController;
        this.drawerOpen = drawerOpen;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TourStep step = this.step;
        if (step != null) {
            ConversationScreens.updateFlag(this.dialogOpen, false);
            ConversationScreens.updateFlag(this.drawerOpen, step.openDrawer && this.isCompact);
            if (!step.route.equals(this.route)) {
                ConversationScreens.openDestination(this.navController, step.route);
            }
        }
        return Unit.INSTANCE;
    }
}
