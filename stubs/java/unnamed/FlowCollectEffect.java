// Stand-in for the Compose runtime's collectAsState effect on a kotlinx StateFlow: the LaunchedEffect block that copies each value of the flow into the composition's state holder.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowCollectEffect implements Function2 {
    public final StateFlow flow;
    public final MutableStateHolder state;

    public FlowCollectEffect(StateFlow flow, MutableStateHolder state) {
        this.flow = flow;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MutableStateHolder target = this.state;
        FlowCollector collector = (value, cont) -> {
            target.setValue(value);
            return Unit.INSTANCE;
        };
        return this.flow.collect(collector, (Continuation) continuation);
    }
}
