// Stand-in for Compose animation's SizeModifierElement: AnimatedContent's size animation, kept in the chain, not run.
package unnamed;

public final class SizeModifierElement<T> implements Modifier {
    public final DeferredAnimation sizeAnimation;
    public final StateValue sizeTransform;
    public final SelectionHolder scope;

    public SizeModifierElement(DeferredAnimation sizeAnimation, StateValue sizeTransform, SelectionHolder scope) {
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
        this.scope = scope;
    }
}
