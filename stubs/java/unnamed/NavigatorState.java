// Stand-in for AndroidX Navigation's NavigatorState: a navigator's back stack and the entries still in a transition.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class NavigatorState {
    public final StateFlowValue backStack = new StateFlowValue(new ArrayList<>());
    public final StateFlowValue transitionsInProgress = new StateFlowValue(new LinkedHashSet<>());

    public void push(BackStackEntry entry) {
        ArrayList<Object> next = new ArrayList<>((List) this.backStack.getValue());
        next.add(entry);
        this.backStack.setValue(next);
    }

    /** Takes entry and everything above it off the back stack; they stay in a transition until completed. */
    public void popWithTransition(BackStackEntry entry) {
        List current = (List) this.backStack.getValue();
        int index = current.indexOf(entry);
        if (index < 0) {
            return;
        }
        LinkedHashSet<Object> transitions = new LinkedHashSet<>((Set) this.transitionsInProgress.getValue());
        transitions.addAll(current.subList(index, current.size()));
        this.transitionsInProgress.setValue(transitions);
        this.backStack.setValue(new ArrayList<>(current.subList(0, index)));
    }

    public void markTransitionComplete(BackStackEntry entry) {
        LinkedHashSet<Object> transitions = new LinkedHashSet<>((Set) this.transitionsInProgress.getValue());
        if (transitions.remove(entry)) {
            this.transitionsInProgress.setValue(transitions);
        }
    }
}
