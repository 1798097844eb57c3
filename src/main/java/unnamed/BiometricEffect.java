/*
 * Kind 4, the shell's effect keyed on whether the first-run tour is shown: when it shows, the
 * route of its current step is opened unless that route is current.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BiometricEffect implements Function2 {
    public final TourController tour;
    public final String route;
    public final NavController navController;
    public final byte kind;

    public BiometricEffect(TourController tour, String route, NavController navController, Continuation completion, byte kind) {
        this.tour = tour;
        this.route = route;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.tour.isShown()) {
            String stepRoute = this.tour.current().route;
            if (!stepRoute.equals(this.route)) {
                ConversationScreens.openDestination(this.navController, stepRoute);
            }
        }
        return Unit.INSTANCE;
    }
}
