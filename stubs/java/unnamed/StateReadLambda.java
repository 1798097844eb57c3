// Stand-in for Compose animation's reader lambda ({ animatable.value }) over an animation state, by kind (0: its value).
package unnamed;

public final class StateReadLambda implements ValueProvider {
    public final AnimState state;
    public final byte kind;

    public StateReadLambda(AnimState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return this.state.value;
    }
}
