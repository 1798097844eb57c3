package unnamed;

import kotlin.Unit;

/**
 * Writes the value it is given into state and returns Unit. Each kind is one setter lambda of the
 * screens (a text field's value change, a picked item); all of them do the same.
 */
public final class StateSetter implements ValueChangeHandler, Transformer {
    public final byte kind;
    public final LongState state;

    public StateSetter(LongState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }

    /** The same setter under the name GroupNameEditor's field reads it by. */
    @Override
    public final Object transform(Object value) {
        return invoke(value);
    }
}
