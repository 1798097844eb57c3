// Stand-in for a state host with an action waiting to run before its next event (unidentified library type, renamed).
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class StateHost {
    public Function0 pendingAction;
}
