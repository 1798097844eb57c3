// Stand-in for Navigation Compose's DialogHost LaunchedEffect block: completes the transitions of dialogs that have left the back stack and the composition.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * A suspend block of (scope, continuation) that never suspends: it does its work and answers
 * Unit, so kotlinx.coroutines completes it at once.
 */
public final class DialogTransitionsEffect implements Function2Block {
    public final StateValue transitionsInProgress;
    public final DialogNavigator navigator;
    public final StateList dialogsToDispose;
    public final Object completion;
    public final byte kind;

    public DialogTransitionsEffect(StateValue transitionsInProgress, DialogNavigator navigator,
                                   StateList dialogsToDispose, Object completion, byte kind) {
        this.transitionsInProgress = transitionsInProgress;
        this.navigator = navigator;
        this.dialogsToDispose = dialogsToDispose;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List backStack = (List) this.navigator.state().backStack.getValue();
        for (Object item : (Set) this.transitionsInProgress.getValue()) {
            BackStackEntry entry = (BackStackEntry) item;
            if (!backStack.contains(entry) && !this.dialogsToDispose.contains(entry)) {
                this.navigator.onTransitionComplete(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
