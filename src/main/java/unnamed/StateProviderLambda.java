/*
 * Kind 8: the custom bridge lines field's onValueChange in bridgeSettings: the typed text becomes
 * the draft's lines. CommunityComposables' create dialogs write their name and description
 * fields through it the same way. CommunityUi's screens write a message id waiting for delete
 * confirmation (kinds 4, 5 and 7) and a picked file's Uri (kinds 3 and 6) the same way.
 */
package unnamed;

import kotlin.Unit;

public final class StateProviderLambda implements ValueConsumer, AnimationSink {
    public final WritableState state;
    public final byte kind;

    public StateProviderLambda(WritableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
