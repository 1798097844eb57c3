/*
 * getValue and getInitialValue each take a fresh snapshot of the ThresholdSource, so every read
 * reflects the source at the moment of the call rather than a copy kept here.
 */
package unnamed;

public final class DelegatingState implements ReadableState {
    public final ThresholdSource source;
    public StateOptions options;
    public final StateFlowHolder state;
    public final HashObjectMap lock;

    public DelegatingState(ThresholdSource thresholdSource, StateOptions stateOptions) {
        this.source = thresholdSource;
        this.options = stateOptions;
        this.state = StateFactory.create(new LongValue(0L));
        long[] jArr = EmptyLongs.array;
        this.lock = new HashObjectMap();
    }

    @Override
    public final Object getValue() {
        return this.source.snapshot().getValue();
    }

    @Override
    public final Object getInitialValue() {
        return this.source.snapshot().getInitialValue();
    }
}
