// Stand-in for kotlinx.coroutines' MutableStateFlow as navigation's NavigatorState exposes it: hands on to a real one and to a snapshot state.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow whose writes also go to a snapshot state, so composition that collects it (see
 * UpdaterSupport.collectAsState) is recomposed when it changes.
 */
public final class StateFlowValue {
    public final MutableStateFlow flow;
    final MutableStateHolder state;

    public StateFlowValue(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
        this.state = StateFactory.mutableStateOf(value);
    }

    public Object getValue() {
        return this.flow.getValue();
    }

    public void setValue(Object value) {
        this.flow.setValue(value);
        this.state.setValue(value);
    }
}
