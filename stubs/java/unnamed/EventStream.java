// Stand-in for kotlinx.coroutines' SharedFlow under a renamed name: subscribe is collect, called by TrafficNoiseCoroutine's last kind.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface EventStream {
    // completion is a Continuation, declared Object so Kotlin callers can hand it in themselves.
    Object subscribe(FlowCollector collector, Object completion);
}
