/*
 * Kind 8: the custom bridge lines field's onValueChange in bridgeSettings: the typed text becomes
 * the draft's lines. CommunityComposables' create dialogs write their name and description
 * fields through it the same way. CommunityUi's screens write a picked file's Uri (kinds 3 and
 * 6) the same way, and the id of the message (a TextEventResult) whose delete waits for
 * confirmation (kinds 4, 5 and 7).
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
        byte kind = this.kind;
        if (kind == 4 || kind == 5 || kind == 7) {
            this.state.setValue(Long.valueOf(((TextEventResult) value).id));
        } else {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
