// Stand-in for Compose animation's AnimatedContent item lambda: the content of one state of an AnimatedContent, shown while that state is the target.
package unnamed;

import java.util.Objects;

import kotlin.Unit;

/**
 * No enter or exit animation runs in the stand-in runtime: a state's content is composed while
 * it is the target, and once the transition has settled elsewhere the state leaves the visible
 * list after the composition.
 */
public final class AnimatedItemContent implements Function2Block {
    public final Transition transition;
    public final Object stateForContent;
    public final Function4id transitionSpec;
    public final SelectionHolder scope;
    public final StateList visibleStates;
    public final ActionHandler2 content;

    public AnimatedItemContent(Transition transition, Object stateForContent, Function4id transitionSpec,
                               SelectionHolder scope, StateList visibleStates, ActionHandler2 content) {
        this.transition = transition;
        this.stateForContent = stateForContent;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.visibleStates = visibleStates;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object target = this.transition.targetState.getValue();
        if (Objects.equals(this.stateForContent, target)) {
            c.startReplaceGroup(-1426421288);
            this.content.invoke(this.scope, this.stateForContent, c, 0);
            c.endReplaceGroup(false);
        } else {
            c.startReplaceGroup(-1426108124);
            if (Objects.equals(this.transition.state.currentState(), target)) {
                c.sideEffect(() -> this.visibleStates.remove(this.stateForContent));
            }
            c.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
    }
}
