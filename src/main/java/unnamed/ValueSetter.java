/*
 * Writes each emitted value into the captured MutableValue and returns pq3.a. Every kind,
 * including values outside 0 to 2, takes this same path.
 */
package unnamed;

public final class ValueSetter implements ChannelSource {
    public final byte kind;
    public final MutableValue state;

    public ValueSetter(MutableValue captured, byte kind) {
        this.kind = kind;
        this.state = captured;
    }

    @Override
    public final Object emit(Object obj, ud0 heap) {
        switch (this.kind) {
            case 0 -> {
                state.setValue(obj);
                return pq3.a;
            }
            case 1 -> {
                state.setValue(obj);
                return pq3.a;
            }
            case 2 -> {
                state.setValue(obj);
                return pq3.a;
            }
        }
        state.setValue(obj);
        return pq3.a;
    }
}
