/*
 * Replays one renderChatViewContent call. It keeps the transition, modifier, transition spec,
 * content alignment, content key and content lambda exactly as first passed. invoke feeds them
 * back in the same order and uses its first argument as the composer. It sets the low bit of the
 * stored flags and ignores the changed value it receives, so a recomposition runs with the
 * original arguments.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of UiHelpers.renderChatViewContent (Compose animation's AnimatedContent): composes it
 * again with the same arguments.
 */
public final class RenderChatViewContentAction implements Function2Block {
    public final Transition transition;
    public final Modifier modifier;
    public final Function4id transitionSpec;
    public final Alignment contentAlignment;
    public final Function4id contentKey;
    public final ActionHandler2 content;
    /**
     * A single flags word is stored; unlike some restart lambdas, this one has no separate
     * defaults mask.
     */
    public final int flags;

    public RenderChatViewContentAction(Transition transition, Modifier modifier, Function4id transitionSpec,
                                       Alignment contentAlignment, Function4id contentKey, ActionHandler2 content,
                                       int flags) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.contentKey = contentKey;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The argument order must match renderChatViewContent's parameter list.
        UiHelpers.renderChatViewContent(this.transition, this.modifier, this.transitionSpec, this.contentAlignment,
                this.contentKey, this.content, (ViewModel) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
