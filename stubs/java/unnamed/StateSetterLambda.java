// Stand-in for a Compose callback lambda chosen by a kind byte (kind 0: reset a state to null), under the name ComposeUtils.kt makes it by.
package unnamed;

public final class StateSetterLambda implements UnitCallback {
    public final MutableStateRef state;
    public final byte kind;

    public StateSetterLambda(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
